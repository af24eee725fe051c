/*
 * Context with no elements, shared through one static instance. get returns null for any key.
 * minusKey returns this context unchanged. fold returns the initial value without calling the
 * operation.
 */
package coroutinecontext;

import java.io.Serializable;

import q5.p_2;

import kotlin.jvm.internal.h;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext instance = new EmptyCoroutineContext();

    @Override
    public final Element get(Key key) {
        h.f(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        h.f(key, "key");
        return this;
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        h.f(context, "context");
        // The result is the argument itself, so adding to the empty context gives the other
        // context unchanged.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
