package m2;

/** Stand-in for WorkManager's type converters as MultiActionCallback's kind 13 names them: J stores a work state as its number. */
public final class e_2 {
    private e_2() {
    }

    public static long J(M0.F_2 state) {
        return state.ordinal();
    }
}
