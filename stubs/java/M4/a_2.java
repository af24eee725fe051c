package M4;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3's Consumer under its short name.
 */
public interface a_2 extends Consumer<Object> {
}
