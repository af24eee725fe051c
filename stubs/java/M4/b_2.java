package M4;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's Function under its short name.
 */
public interface b_2 extends Function<Object, Object> {
}
