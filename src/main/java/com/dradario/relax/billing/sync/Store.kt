/*
 * Forwards each library log call to android.util.Log at the matching level; logException and error
 * both log as errors, logException adding the throwable's stack trace.
 */
package com.dradario.relax.billing.sync

import android.util.Log
import com.dradario.custompromos.logging2.Logger

/**
 * The promo library's logger in the app: writes to the Android log.
 */
class Store : Logger {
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
