package constraints

/** The log tag of the state trackers. */
object ConstraintLog {
    const val tag = "ConstraintTracker"
}
