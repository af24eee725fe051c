package Q0;

/** Stand-in for WorkManager's network constraint controller under its short name: a its log tag. */
public final class r_2 {
    public static final String a = "WM-NetworkRequestConstraintController";

    private r_2() {
    }
}
