package M4;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava 3's Predicate under its short name: b is test.
 */
public interface c_2 extends Predicate<Object> {
    boolean b(Object value);

    @Override
    default boolean test(Object value) {
        return b(value);
    }
}
