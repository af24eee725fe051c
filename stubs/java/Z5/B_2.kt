package Z5

import kotlinx.coroutines.flow.MutableStateFlow
import r0.F_2

/**
 * Stand-in for Room's table-version state flow (internal): hands on to kotlinx.coroutines'
 * MutableStateFlow. g() is the value, i(expect, update) a compare-and-set, a(collector) collects.
 */
class B_2(initial: Any?) {
    private val flow = MutableStateFlow(initial)

    fun g(): Any? = flow.value

    fun i(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    suspend fun a(collector: F_2): Nothing = flow.collect(collector)
}
