/*
 * Builds a callback that, for a non-null error, hides the current snackbar and shows a download
 * error unless the error is a cancellation.
 */
package com.dradario.relax.todayfeature.presentation

import java.util.concurrent.CancellationException

internal typealias TodayErrorHandler = (@ParameterName("it") Exception?) -> Unit


internal fun getTodayErrorHandler(fragment: TodayFragment): TodayErrorHandler = { error: Exception? ->
    error?.let {
        if (it !is CancellationException)
            fragment.showDownloadError(it)
        fragment.snackBarManager.hideCurrent()
    }
}
