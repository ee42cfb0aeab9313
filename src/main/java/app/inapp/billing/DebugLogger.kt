/*
 * Logger that writes each call to Android's Log at the matching level: debug, error or warning.
 */
package app.inapp.billing

import android.util.Log

class DebugLogger : Logger {
    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * A null throwable logs the message without a stack trace.
     */
    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    override fun logWarning(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
