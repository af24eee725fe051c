package q5;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its short name: a() is invoke().
 */
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
