/*
 * Supplies a new ClassObservableFactory on each get call, as an untyped Provider.
 */
package app.reminders;

import javax.inject.Provider;

public final class AppComponent implements Provider {
	@Override
	public final Object get() {
		return new ClassObservableFactory();
	}
}
