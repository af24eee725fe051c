package app.reminders;

import app.inject.InstanceProvider;

public final class AppComponent implements InstanceProvider {
	@Override
	public final Object get() {
		return new ClassObservableFactory();
	}
}
