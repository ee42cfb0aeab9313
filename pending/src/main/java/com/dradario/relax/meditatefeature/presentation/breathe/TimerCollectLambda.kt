/*
 * Converts the breathe controller's millisecond ticks to seconds and skips consecutive repeats, so
 * action runs once per changed second; collect suspends while ticks keep arriving.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

internal class TimerCollectLambda(
    private val viewModel: BreatheViewModel,
    private val action: (Long) -> Unit,
) {

    suspend fun collect() {
        MillisToSecondsFlow(viewModel.breatheController.tickFlow)
            .distinctUntilChanged()
            .collect { action(it) }
    }
}
