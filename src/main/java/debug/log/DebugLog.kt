package debug.log

import timber.log.Timber

/**
 * Debug logging of the app's libraries.
 */
object DebugLog {

    fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }
}
