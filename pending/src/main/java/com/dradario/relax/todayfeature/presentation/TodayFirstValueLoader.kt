/*
 * Suspends until the fragment's state flow emits its first non-null state, then passes it to the
 * callback.
 */
package com.dradario.relax.todayfeature.presentation

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend inline fun TodayFragment.loadFirstValue(callback: ((TodayUiState) -> Unit)) {
    stateFlow
        .filterNotNull()
        .first()
        .let(callback)
}
