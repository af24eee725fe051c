package B2;

/** Stand-in for the source a Play services status answer is asked about. */
public class s_2 {
}
