package logging

import android.util.Log

/** Debug messages of the state trackers, written to the Android log. */
class Logger private constructor() {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
