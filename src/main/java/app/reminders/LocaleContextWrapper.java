/*
 * Forces the Russian ru-RU locale. wrapContext copies the base context's configuration, sets the
 * locale on the copy and returns a context created from it.
 */
package app.reminders;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleContextWrapper
{
	public static final Locale RUSSIAN_LOCALE = new Locale("ru", "RU");

	public static Context wrapContext(Context base) {
		Intrinsics.checkNotNullParameter(base, "base");
		// This changes the JVM default locale for the whole process, not only for the returned
		// context.
		Locale.setDefault(RUSSIAN_LOCALE);
		Configuration config = new Configuration(base.getResources().getConfiguration());
		config.setLocale(RUSSIAN_LOCALE);
		Context context = base.createConfigurationContext(config);
		Intrinsics.checkNotNullExpressionValue(context, "createConfigurationContext(...)");
		return context;
	}
}
