package g2;

/** Stand-in for the measurement service's client (internal; Play services do not run here). */
public class d_2 extends e2.f_2 {
}
