package com.dradario.custompromos.logging2

import android.util.Log

/**
 * The logger used when the app gives none: writes to Android's log.
 */
class DefaultLogger : Logger {
    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun logException(tag: String, t: Throwable) {
        Log.e(tag, t.message, t)
    }

    override fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
