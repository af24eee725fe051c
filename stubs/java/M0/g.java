package M0;

/** Stand-in for WorkManager's work data (b is the empty one), as MultiActionCallback's kind 14 names it. */
public final class g {
    public static final g b = new g();
}
