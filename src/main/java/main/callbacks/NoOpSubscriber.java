/*
 * Subscriber whose onNext passes the value to h.f and does nothing more.
 */
package main.callbacks;

import app.network.BaseSubscriber;

import kotlin.jvm.internal.h;

public final class NoOpSubscriber extends BaseSubscriber {
    @Override
    public final void onNext(Object t) {
        h.f(t, "t");
    }
}
