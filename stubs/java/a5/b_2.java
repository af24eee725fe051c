package a5;

import app.rx.subjects.EventSubject;

/**
 * RxJava 3's PublishSubject under its short name.
 */
public final class b_2<T> extends EventSubject<T> {
}
