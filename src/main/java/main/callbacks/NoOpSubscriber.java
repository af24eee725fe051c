package main.callbacks;

import N6.BaseSubscriber;

import kotlin.jvm.internal.h;

/**
 * Subscriber whose k receives each value and does nothing else with it.
 */
public final class NoOpSubscriber extends BaseSubscriber {
    @Override
    public final void k(Object t) {
        h.f(t, "t");
    }
}
