/*
 * Provides two shared no-op RxJava callbacks: errorConsumer ignores every Throwable, and
 * castFunction returns its input unchanged.
 */
package app.reminders

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class RxCallbacks : Consumer<Throwable>, Function<Any, Any> {
    companion object {
        @JvmField val errorConsumer    = RxCallbacks()
        @JvmField val castFunction     = RxCallbacks()
    }

    override fun accept(e: Throwable) = Unit
    override fun apply(t: Any): Any = t
}
