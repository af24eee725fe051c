/*
 * A stateless callback whose accept prints a Throwable's stack trace and whose apply returns a
 * CharSequence as a String; the two static instances behave identically.
 */
package app.playgrounds.filter;

import M4.a_2;
import M4.b_2;

import kotlin.jvm.internal.h;

public final class RxCallbacks implements b_2, a_2 {
    public static final RxCallbacks ERROR_LOGGER = new RxCallbacks();
    public static final RxCallbacks STRING_MAPPER = new RxCallbacks();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        h.f(th, "it");
        th.printStackTrace();
    }

    @Override
    public Object apply(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        h.f(charSequence, "it");
        return charSequence.toString();
    }
}
