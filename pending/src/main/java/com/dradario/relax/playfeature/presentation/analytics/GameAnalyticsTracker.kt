/*
 * Sends game events to the analytics logger and feeds play time from one stopwatch to the zen
 * activity view. trackGameStarted resets the stopwatch, pauseTimer accumulates it and resumeTimer
 * restarts it. trackZenActivityTime and trackGameFinished both read its elapsed whole seconds. A
 * finished game reports that one figure to the analytics event, to logZenActivity and to
 * addZenActivity.
 */
package com.dradario.relax.playfeature.presentation.analytics

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import java.util.concurrent.TimeUnit

class GameAnalyticsTracker(
    private val analyst: Analyst,
    private val gameName: String,
    private val zenActivityWatcher: ZenActivityView,
) {

    private val timer = Stopwatch()

    fun trackResetClicked() {
        analyst.logEvent("reset_button")
    }

    fun trackEffectSelected(effect: Int) {
        analyst.logEvent("effects_button", mapOf("effect" to effect.toString()))
    }

    fun trackZenActivityTime() {
        zenActivityWatcher.onZenActivityTime(timer.elapsed(TimeUnit.SECONDS))
    }

    fun pauseTimer() {
        timer.accumulate()
    }

    fun trackGameStarted(sourceScreen: String) {
        zenActivityWatcher.onZenActivityStarted()
        timer.reset()
        analyst.logEvent("game_started", mapOf("game_name" to gameName, "source" to sourceScreen))
    }

    fun resumeTimer() {
        timer.restart()
    }

    /**
     * Only a change to unpaused reaches the watcher; a true value does nothing here.
     */
    fun onPauseChanged(paused: Boolean) {
        if (!paused) zenActivityWatcher.onZenActivityResumed()
    }

    fun trackGameFinished() {
        // Read once, so the event and both activity calls get the same whole-second count.
        val elapsedSeconds = timer.elapsed(TimeUnit.SECONDS)
        analyst.logEvent("game_finished", mapOf("game_name" to gameName, "time" to elapsedSeconds.toString()))
        zenActivityWatcher.logZenActivity(ZenActivityType.GAME, elapsedSeconds)
        zenActivityWatcher.addZenActivity(ZenActivityType.GAME, elapsedSeconds)
    }
}
