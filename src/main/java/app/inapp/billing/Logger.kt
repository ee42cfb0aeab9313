/*
 * Billing log sink with three levels; the throwable defaults to null.
 */
package app.inapp.billing

interface Logger {
    fun logDebug(tag: String, message: String)
    fun logError(tag: String, message: String, throwable: Throwable? = null)
    fun logWarning(tag: String, message: String, throwable: Throwable? = null)
}
