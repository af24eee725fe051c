package app.rx.subjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import J4.d_2;

/**
 * RxJava 3's PublishSubject under the first commit's name: what is sent reaches the observers
 * subscribed at that moment. k is onNext's short name.
 */
public class EventSubject<T> extends d_2<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void onNext(T value) {
        subject.onNext(value);
    }

    public void k(T value) {
        onNext(value);
    }

    public void onError(Throwable error) {
        subject.onError(error);
    }

    public void onComplete() {
        subject.onComplete();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
