package r5;

/**
 * A second short name for Kotlin's Intrinsics: the members are kotlin.jvm.internal.h's.
 */
public final class h extends kotlin.jvm.internal.h {
    private h() {
    }
}
