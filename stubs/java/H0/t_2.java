package H0;

/** Stand-in for the choice a Play services dialog callback is told about (Play services do not run here). */
public class t_2 {
}
