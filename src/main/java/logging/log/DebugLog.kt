package logging.log

import android.util.Log

/**
 * Debug messages of the app's own libraries, written to logcat.
 */
object DebugLog {
    private const val TAG = "Relax"

    fun warn(message: String) {
        Log.w(TAG, message)
    }
}
