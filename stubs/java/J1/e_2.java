package J1;

/** Stand-in for Firebase data transport's payload transformer: apply turns an event into its bytes. */
public interface e_2 {
    Object apply(Object source);
}
