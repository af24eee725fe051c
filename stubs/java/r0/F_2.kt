package r0

/** The flow collector the table-version flow (Z5.B_2) hands its values to: kotlinx.coroutines' own. */
typealias F_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
