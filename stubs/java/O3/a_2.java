package O3;

/** Stand-in for Firebase crash reports' encoder function: apply turns a report into its bytes. */
public interface a_2 {
    Object apply(Object source);
}
