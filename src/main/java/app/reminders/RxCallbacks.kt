package app.reminders

import rx.ValueConsumer
import rx.ValueFunction

/**
 * Error consumer that swallows errors, and an identity function.
 */
class RxCallbacks : ValueConsumer<Throwable>, ValueFunction<Any, Any> {
    companion object {
        val errorConsumer    = RxCallbacks()
        val castFunction     = RxCallbacks()
    }

    override fun accept(e: Throwable) = Unit
    override fun apply(t: Any): Any = t
}
