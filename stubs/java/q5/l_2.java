package q5;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its short name: i(p) is invoke(p).
 */
public interface l_2 extends Function1<Object, Object> {
    Object i(Object p);

    @Override
    default Object invoke(Object p) {
        return i(p);
    }
}
