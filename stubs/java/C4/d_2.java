package C4;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under its short name: a when over an enum met a value it has no branch for. */
public class d_2 extends NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}
