package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * RxJava 3's filter (kind 0) and subscribeOn (kind 1) operators under one of the first commit's names for S4.o.
 */
public class SubscribeOnSource extends S4.o<Object> {
    public SubscribeOnSource(ObservableSource source, Predicate predicate, int kind) {
        super(source, predicate, kind);
    }

    public SubscribeOnSource(ObservableSource source, Scheduler scheduler, int kind) {
        super(source, scheduler, kind);
    }
}
