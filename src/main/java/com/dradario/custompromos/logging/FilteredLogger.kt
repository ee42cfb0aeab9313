/*
 * Wraps another Logger and forwards each call only when the level fixed at construction admits it;
 * rejected calls are dropped without any output. Most methods test the level with the ordering
 * that LogLevel defines.
 */
package com.dradario.custompromos.logging

import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.logging2.Logger

internal class FilteredLogger(
    private val logLevel: LogLevel,
    private val wrappedLogger: Logger
) : Logger {

    /**
     * Unlike the other methods, this passes only when the level equals DEBUG exactly, not by
     * ordering.
     */
    override fun info(tag: String, message: String) {
        if (logLevel == LogLevel.DEBUG) {
            wrappedLogger.info(tag, message)
        }
    }

    override fun logException(tag: String, exception: Throwable?) {
        if (logLevel <= LogLevel.ERROR) {
            wrappedLogger.logException(tag, exception)
        }
    }

    override fun warn(tag: String, message: String) {
        if (logLevel <= LogLevel.WARN) {
            wrappedLogger.warn(tag, message)
        }
    }

    override fun error(tag: String, message: String) {
        if (logLevel <= LogLevel.ERROR) {
            wrappedLogger.error(tag, message)
        }
    }

    override fun debug(tag: String, message: String) {
        // Debug output needs a level at or below VERBOSE.
        if (logLevel <= LogLevel.VERBOSE) {
            wrappedLogger.debug(tag, message)
        }
    }
}
