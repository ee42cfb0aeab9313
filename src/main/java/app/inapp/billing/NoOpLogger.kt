/*
 * Discards every debug, warning and error message, giving a Logger that outputs nothing.
 */
package app.inapp.billing

class NoOpLogger : Logger {
    override fun logDebug(tag: String, message: String) { }
    override fun logError(tag: String, message: String, throwable: Throwable?) { }
    override fun logWarning(tag: String, message: String, throwable: Throwable?) { }
}
