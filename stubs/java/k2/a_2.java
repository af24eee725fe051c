package k2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Kotlin stdlib members under a short name: d appends one element as joinToString does, K is
 * the intercepted continuation.
 */
public final class a_2 {
    private a_2() {
    }

    public static void d(Appendable appendable, Object element, Function1 transform) {
        StringsKt.appendElement(appendable, element, transform);
    }

    public static Continuation K(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
