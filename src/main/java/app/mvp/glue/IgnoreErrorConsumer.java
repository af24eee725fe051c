/*
 * Stateless shared consumer that casts each item to Throwable, hands it to r5.h.f, and does
 * nothing else.
 */
package app.mvp.glue;

public final class IgnoreErrorConsumer implements M4.a_2 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        r5.h.f((Throwable) obj, "it");
    }
}
