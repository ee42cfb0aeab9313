/*
 * Formats each seconds tick as minutes:seconds and posts it as the timer text, unless the
 * controller's current state is COMPLETE.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import com.dradario.relax.meditatefeature.domain.model.BreatheState
import java.util.concurrent.TimeUnit

internal class TimerTickLambda(private val viewModel: BreatheViewModel) : (Long) -> Unit {

    override fun invoke(timeInSeconds: Long) {
        var seconds = (timeInSeconds % 60).toString()
        // Pads single-digit seconds, so a tick of 65 is shown as 1:05.
        if (seconds.length == 1) {
            seconds = "0$seconds"
        }
        val value = viewModel.breatheController.stateLiveData.value
        // A null state value still posts the text.
        if (value?.state != BreatheState.COMPLETE) {
            viewModel.timerTextLiveData.postValue("${TimeUnit.SECONDS.toMinutes(timeInSeconds)}:$seconds")
        }
    }
}
