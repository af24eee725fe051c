/*
 * Builds per-class streams over one shared EventSubject. observe wraps that subject in a
 * SourceOperator paired with a holder of the requested class, then maps each result through
 * RxCallbacks.castFunction.
 */
package app.reminders;

import app.accessibility.compat.MultiPurposeHolder;

import app.rx.drain.MapOperator;
import app.rx.drain.SourceOperator;

import app.rx.subjects.EventSubject;

public final class ClassObservableFactory {
	public final EventSubject subject = new EventSubject();
	public final MapOperator observe(Class clazz) {
		MultiPurposeHolder newRef = new MultiPurposeHolder(6, clazz);
		EventSubject subject = this.subject;
        subject.getClass();
        var observer = new SourceOperator(subject, newRef, 0);
		RxCallbacks castFunction = RxCallbacks.castFunction;
        return new MapOperator(observer, castFunction, 0);
	}
}
