package c5;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A synchronized lazy value under its short name: hands the initializer on to Kotlin's lazy().
 */
public final class j_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public j_2(q5.a_2 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
