/*
 * Stateless error consumer that prints the throwable's stack trace and nothing else; INSTANCE is
 * the single shared instance.
 */
package app.mygames.listeners;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PrintStackTraceConsumer implements Consumer {
    public static final PrintStackTraceConsumer INSTANCE =
            new PrintStackTraceConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        error.printStackTrace();
    }
}
