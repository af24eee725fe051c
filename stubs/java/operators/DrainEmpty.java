package operators;

import io.reactivex.rxjava3.core.Observable;

import J4.d_2;

/**
 * RxJava 3's empty Observable under the name RxPermissions reads.
 */
public final class DrainEmpty {
    public static final d_2<Object> EMPTY = d_2.from(Observable.empty());

    private DrainEmpty() {
    }
}
