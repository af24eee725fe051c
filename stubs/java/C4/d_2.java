package C4;

/** Kotlin's NoWhenBranchMatchedException under its short name (a `when` met a value it has no branch for). */
public final class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}
