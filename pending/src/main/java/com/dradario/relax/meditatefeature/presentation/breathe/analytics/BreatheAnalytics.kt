/*
 * Logs breathing-screen events to Analyst and reports elapsed seconds from two stopwatches to
 * ZenActivityView. totalWatch is reset on each trackStarted call. breatheWatch stays null until
 * trackStarted or trackAddMinute creates it, and every read of a null watch counts as 0 seconds.
 * The paused flag decides whether pauseBreatheWatch acts. The start calls clear it, and
 * saveDurations sets it. Ending calls read both watches in seconds and hand them to saveDurations,
 * while trackBack and trackFinishedTapped report only the breathe seconds.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.analytics

import analytics.core.Analyst
import com.dradario.relax.common.presenter.ZenActivityView
import com.dradario.relax.core.domain.entity.ZenActivityType
import com.dradario.relax.core.timer.Stopwatch
import java.util.concurrent.TimeUnit

class BreatheAnalytics(
        private val analytics: Analyst,
        private val zenActivityWatcher: ZenActivityView
) {
    private val totalWatch = Stopwatch()
    private var breatheWatch: Stopwatch? = null
    /**
     * Starts true. trackStarted, trackAddMinute and reset set it to false, and saveDurations sets
     * it back to true.
     */
    private var paused = true
    private var opened = false

    /**
     * Acts only while paused is true. Right after a start it does nothing until saveDurations has
     * run once.
     */
    private fun pauseBreatheWatch() {
        if (paused) breatheWatch?.restart()
    }

    /**
     * Calls accumulate and sets paused before reporting. The two values are passed on exactly as
     * the caller measured them.
     */
    private fun saveDurations(total: Long, breathe: Long) {
        breatheWatch?.accumulate()
        paused = true
        zenActivityWatcher.addTotalDuration(ZenActivityType.BREATH, total)
        zenActivityWatcher.addBreatheDuration(ZenActivityType.BREATH, breathe)
    }

    fun trackOpened(isOpened: Boolean, source: String) {
        // Kept for trackStarted and trackAddMinute, which reuse the existing breatheWatch only
        // when the screen is opened and the watcher is not active.
        opened = isOpened
        analytics.logEvent("breath_opened", mapOf("source" to source))
        if (!isOpened) {
            zenActivityWatcher.resetTimers()
        }
    }

    fun trackFinished(preset: String, duration: Int, additionalMin : Boolean, source: String) {
        pauseBreatheWatch()
        val t = totalWatch.elapsed(TimeUnit.SECONDS)
        // The false argument is passed to every breatheWatch read in this class. A null watch
        // reports 0.
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        saveDurations(t, b)
        analytics.logEvent(
            "breath_finished", mapOf(
                "preset" to preset,
                "duration" to duration.toString(),
                "additional_min" to if (additionalMin) "yes" else "no",
                "source" to source
            )
        )
    }

    fun trackFinishEarlier(preset: String, duration: Int, additionalMin : Boolean) {
        pauseBreatheWatch()
        val t = totalWatch.elapsed(TimeUnit.SECONDS)
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        saveDurations(t, b)
        analytics.logEvent(
            "breath_finish_earlier", mapOf(
                "preset" to preset,
                "duration" to duration.toString(),
                "additional_min" to if (additionalMin) "yes" else "no"
            )
        )
    }

    fun trackAddMinute(preset: String, duration: Int) {
        // A fresh watch is made unless the screen is opened and the watcher is inactive. In that
        // case the current watch, even a null one, is kept.
        if (!opened || zenActivityWatcher.isActive) {
            breatheWatch = Stopwatch()
        }
        paused = false
        analytics.logEvent(
            "breath_add_min", mapOf(
                "preset" to preset,
                "duration" to duration.toString()
            )
        )
    }

    fun trackStarted(preset: String, sourceScreen: String, duration: Int) {
        // Reuses the existing watch only when it is non-null, the screen is opened and the watcher
        // is inactive. Otherwise it starts a new one.
        if (breatheWatch != null && opened && !zenActivityWatcher.isActive)
            breatheWatch?.restart()
        else
            breatheWatch = Stopwatch()
        paused = false
        totalWatch.reset()
        analytics.logEvent(
            "breath_started", mapOf(
                "preset" to preset,
                "source" to sourceScreen,
                "duration" to duration.toString()
            )
        )
    }

    fun trackBack(source: String) {
        analytics.logEvent("breath_back", mapOf("source" to source))
        pauseBreatheWatch()
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        // Sends only breathe seconds. totalWatch is not read and nothing goes through
        // saveDurations.
        zenActivityWatcher.saveSessionDuration(b)
    }

    fun trackFinishedTapped(source: String) {
        analytics.logEvent("breath_finished_tapped", mapOf("source" to source))
        pauseBreatheWatch()
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        zenActivityWatcher.saveSessionDuration(b)
    }

    fun trackBackAndSave(source: String) {
        pauseBreatheWatch()
        val t = totalWatch.elapsed(TimeUnit.SECONDS)
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        saveDurations(t, b)
        breatheWatch?.accumulate()
        analytics.logEvent("breath_back", mapOf("source" to source))
    }

    fun reset() {
        totalWatch.restart()
        breatheWatch?.restart()
        paused = false
    }

    fun stopAndSave() {
        pauseBreatheWatch()
        val t = totalWatch.elapsed(TimeUnit.SECONDS)
        val b = breatheWatch?.elapsed(TimeUnit.SECONDS, false) ?: 0L
        // Among the ending calls, only this one calls accumulate on totalWatch. It does so after
        // reading it.
        totalWatch.accumulate()
        saveDurations(t, b)
    }

    /**
     * Calls stop on both watches. breatheWatch is skipped when null.
     */
    fun resumeWatches(){
        breatheWatch?.stop()
        totalWatch.stop()
    }

}
