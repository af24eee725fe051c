package streams;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava 3's map (kind 0) and onErrorReturn (kind 1) operators under one of the first commit's names for S4.y_2.
 */
public class DebounceOperator extends S4.y_2<Object, Object> {
    public DebounceOperator(ObservableSource source, Function function, int kind) {
        super(source, function, kind);
    }
}
