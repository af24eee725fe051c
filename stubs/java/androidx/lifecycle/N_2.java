package androidx.lifecycle;

/** Stand-in for the view-model initializer slot (internal): p makes a model from the extras. */
public final class N_2 {
    public static q5.l_2 p;

    private N_2() {
    }
}
