package constraints

import app.state.ConstraintListener

/**
 * Tracks one state for its listeners: the first listener reads the state and starts tracking, and
 * each listener is told every new state.
 */
abstract class ConstraintListenerRegistry {
    val lock = Any()
    val widgetObservers = LinkedHashSet<ConstraintListener>()
    var currentState: Any? = null

    abstract fun readState(): Any?

    abstract fun startTracking()

    fun removeListener(listener: ConstraintListener) {
        synchronized(lock) {
            widgetObservers.remove(listener)
        }
    }
}
