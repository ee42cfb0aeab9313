package com.dradario.relax.book.repository

import com.dradario.relax.shared.analytics.ContentErrorReporter

/**
 * Runs a content request; a failure is reported and gives null instead of an exception.
 */
class NetworkErrorHandler(private val errorReporter: ContentErrorReporter) {

    suspend fun <T> safeCall(call: suspend () -> T): T? = try {
        call()
    } catch (e: Exception) {
        errorReporter.reportError(e)
        null
    }
}
