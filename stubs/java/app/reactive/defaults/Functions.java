package app.reactive.defaults;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava 3's empty callbacks under the names the first commit reads.
 */
public final class Functions {
    public static final Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
    public static final Consumer<Object> emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();

    private Functions() {
    }
}
