package E4;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.disposable.Disposable;

import io.reactivex.rxjava3.core.Observer;

import observable.core.MaybeObserver;
import observable.core.Observable;

/**
 * Two sources merged under one short name: the text of a TextView, now and after each change
 * (RxBinding's textChanges), and a Maybe seen as a stream (kind 5: its value, then completion).
 */
public final class d_2 extends J4.d_2<Object> {
    public final int kind;
    public final Object source;

    public d_2(TextView view) {
        this.kind = 0;
        this.source = view;
    }

    public d_2(int kind, Observable maybe) {
        this.kind = kind;
        this.source = maybe;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (kind == 5) {
            ((Observable) source).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    observer.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    observer.onError(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromAction(d::dispose));
                }

                @Override
                public void onSuccess(Object t) {
                    observer.onNext(t);
                    observer.onComplete();
                }
            });
            return;
        }
        TextView view = (TextView) source;
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emits even after disposal, and nothing checks for the main thread; RxBinding's
                // textChanges does both checks before it emits.
                observer.onNext(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.fromRunnable(() -> view.removeTextChangedListener(watcher)));
        observer.onNext(view.getText());
        view.addTextChangedListener(watcher);
    }
}
