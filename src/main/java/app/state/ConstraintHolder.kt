package app.state

import constraints.ConstraintListenerRegistry

/** Gives the tracker whose state observeState streams. */
class ConstraintHolder(val constraintWidgetObserver: ConstraintListenerRegistry)
