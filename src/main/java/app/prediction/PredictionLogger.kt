/*
 * Defines a two-method logging interface; its companion supplies one shared implementation that
 * writes debug messages and throwables to Android logcat.
 */
package app.prediction

import android.util.Log

interface PredictionLogger {

    companion object {

        private val logcatLogger = object : PredictionLogger {
            override fun logDebug(tag: String, msg: String) {
                Log.d(tag, msg)
            }

            override fun logError(tag: String, e: Throwable?) {
                // A null throwable is logged as "Throwable = null".
                Log.e(tag, "Throwable = $e", e)
            }
        }

        fun getLogger(): PredictionLogger = logcatLogger
    }

    fun logDebug(tag: String, msg: String)

    fun logError(tag: String, e: Throwable?)
}
