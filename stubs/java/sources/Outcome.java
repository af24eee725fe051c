package sources;

import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import J4.d_2;

/**
 * Sources merged under one name: the values of an array (kind 3) or an Iterable (kind 4), the
 * text of a TextView now and after each change, and such a text source without its current text.
 */
public final class Outcome extends d_2<Object> {
    public final int kind;
    public final Object source;

    public Outcome(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Outcome(TextView view) {
        this(0, new E4.d_2(view));
    }

    public Outcome(Outcome textChanges) {
        this(1, textChanges);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        switch (kind) {
            case 3:
                Observable.fromArray((Object[]) source).subscribe(observer);
                break;
            case 4:
                Observable.fromIterable((Iterable<?>) source).subscribe(observer);
                break;
            case 1:
                ((Outcome) source).rx().skip(1).subscribe(observer);
                break;
            default:
                ((E4.d_2) source).subscribe(observer);
        }
    }
}
