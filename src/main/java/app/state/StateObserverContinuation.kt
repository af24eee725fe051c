/*
 * Keeps a listener registered with the holder's registry while a channel scope is open. The first
 * listener added reads the initial state, logs it and starts tracking. Every new listener gets the
 * current state inside the lock, so no concurrent update can come before it. The call then
 * suspends until the scope closes and removes the listener.
 */
package app.state

import channels.StateChannelScope
import constraints.ConstraintListenerRegistry
import constraints.ConstraintLog
import flows.awaitClose
import logging.Logger

suspend fun ConstraintHolder.observeState(scope: StateChannelScope) {
    val queueLayoutObserver = ConstraintListener(this, scope)
    val registry: ConstraintListenerRegistry = constraintWidgetObserver
    synchronized(registry.lock) {
        // add returns false for a listener already present, which then gets no initial state.
        if (registry.widgetObservers.add(queueLayoutObserver)) {
            // The first listener reads the initial state and starts tracking
            if (registry.widgetObservers.size == 1) {
                registry.currentState = registry.readState()
                Logger.get().debug(
                    ConstraintLog.tag,
                    registry.javaClass.simpleName + ": initial state = " + registry.currentState
                )
                registry.startTracking()
            }
            queueLayoutObserver.doTransitionUpdate(registry.currentState)
        }
    }

    awaitClose(scope) {
        constraintWidgetObserver.removeListener(queueLayoutObserver)
    }
}
