package app.state

import channels.StateChannelScope

/** Sends each state the holder's tracker reports into the observing scope's channel. */
class ConstraintListener(val holder: ConstraintHolder, val scope: StateChannelScope) {
    fun doTransitionUpdate(state: Any?) {
        scope.trySend(state)
    }
}
