/*
 * Drives a timed breathing exercise. scheduleTimer works out how many breath cycles fit the
 * requested time and then counts the session down in 20 ms steps. Each remaining-millisecond value
 * goes to tickFlow, and the count reaching 0 calls stop as completed. The caller moves through
 * breath phases by calling tick. tick advances state through nextStep and publishes the new step
 * on stateLiveData until cycleCount reaches cycleTotal. setPattern must be called before start,
 * startSession, stop or finishEarly, because each of these reads the lateinit pattern.
 */
package com.dradario.relax.meditatefeature.presentation.breathe.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dradario.relax.meditatefeature.domain.model.BreatheState
import com.dradario.relax.meditatefeature.domain.model.BreatheState.COMPLETE
import com.dradario.relax.meditatefeature.domain.model.BreatheState.HOLD_OUT
import com.dradario.relax.meditatefeature.domain.model.BreatheState.IDLE
import com.dradario.relax.meditatefeature.domain.model.BreatheState.IN
import com.dradario.relax.meditatefeature.domain.model.BreatheState.STOP
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern
import com.dradario.relax.meditatefeature.presentation.breathe.analytics.BreatheAnalytics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BreatheViewModel(private val analytics: BreatheAnalytics) {

    private val scope = MainScope()
    private var job: Job = Job()
    /**
     * Conflated, so tickFlow collectors see only the latest remaining time. It starts at 0.
     */
    private val tickChannel = ConflatedBroadcastChannel(0L)
    private lateinit var breatheTimePattern: BreatheTimePattern
    val tickFlow: Flow<Long> = tickChannel.asFlow()
    private var running: Boolean = false
    private var state: BreatheState = STOP
    private var cycleCount: Int = 0
    private var cycleTotal: Int = 0
    private var additionalMinute = false

    val stateLiveData = MutableLiveData<BreatheStep>()
    val minutesLiveData = MutableLiveData<Int>()
    val stepMillis = 2000L

    /**
     * duration comes from durationOf, so pattern phases are in seconds. progressFrom and
     * progressTo are the progress values of the old state and the new state.
     */
    data class BreatheStep(
        val duration: Float,
        val progressFrom: Float,
        val progressTo: Float,
        val state: BreatheState
    )

    fun setPattern(pattern: BreatheTimePattern) {
        breatheTimePattern = pattern
    }

    private fun durationOf(state: BreatheState, pattern: BreatheTimePattern): Int {
        // branches follow the declaration order of BreatheState
        return when (state.ordinal) {
            2 -> pattern.time_in
            3 -> pattern.time_hold_in
            4 -> pattern.time_out
            5 -> pattern.time_hold_out
            6 -> 1
            else -> 4
        }
    }

    fun start(
        onBreatheStarted: () -> Unit,
        sourceScreen: String,
        timerMillis: Long,
        totalMillis: Long = timerMillis
    ) {
        additionalMinute = false
        // trackStarted sits inside the callback, so it is logged only when scheduleTimer takes the
        // branch that calls onBreatheStarted.
        scheduleTimer({
            analytics.trackStarted(
                breatheTimePattern.name,
                sourceScreen,
                TimeUnit.MILLISECONDS.toMinutes(totalMillis).toInt()
            )
            onBreatheStarted()
        }, timerMillis, totalMillis, sourceScreen)
    }

    private fun nextStep(): BreatheStep {
        val states = BreatheState.values()
        // HOLD_OUT loops back to IN. Any other state moves to the next declared state, and the
        // last one wraps to IDLE.
        val next = if (state == HOLD_OUT) {
            IN
        } else {
            if (state.ordinal < states.lastIndex) {
                states[state.ordinal + 1]
            } else {
                IDLE
            }
        }
        val duration = durationOf(next, breatheTimePattern)
        val step = BreatheStep(
            duration.toFloat(),
            state.progress,
            next.progress,
            next
        )
        state = next
        return step
    }

    private fun scheduleTimer(
        onBreatheStarted: () -> Unit,
        timerMillis: Long,
        totalMillis: Long,
        source: String
    ) {
        running = true
        cycleCount = 0
        // toMinutes truncates, so 90000 ms gives 1.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMillis).toInt()
        // branches follow the declaration order of BreatheState
        when (state.ordinal) {
            // Only these ordinals begin a new run. Any other state is stopped first and
            // onBreatheStarted is not called.
            0, 6, 7 -> {
                state = IDLE
                stateLiveData.postValue(nextStep())
                onBreatheStarted()
            }
            else -> stop(false, minutes, source)
        }
        val introMillis: Long = TimeUnit.SECONDS.toMillis(4)
        val abstractTimeMillis: Long = TimeUnit.SECONDS.toMillis(
            breatheTimePattern.run {
                time_in + time_hold_in + time_out + time_hold_out
            }.toLong()
        )
        // A pattern whose four times sum to zero makes this division throw ArithmeticException.
        // Example: timerMillis 60000 with a 4+4+4+4 pattern gives (60000-4000)/16000 = 3 cycles.
        val cycles = (timerMillis - introMillis) / abstractTimeMillis
        cycleTotal = cycles.toInt()
        val outroMinute =
            if (introMillis + abstractTimeMillis * cycles < timerMillis) 1 else 0 // supplement cycle
        cycleTotal += outroMinute.toInt()
        // Extends the run to whole cycles. In the example, 4000+48000+16000-60000 = 8000, so the
        // countdown runs for 68000 ms. When the time divides evenly, this comes to 0.
        val extraTime = introMillis + abstractTimeMillis * cycles + abstractTimeMillis * outroMinute
            .toInt() - timerMillis // cycle correction

        // Cancels any earlier countdown so that only one drives tickChannel. The initial Job() is
        // active, so the first call cancels it.
        if (job.isActive) job.cancel()
        job = scope.launch {
            val sessionMillis = timerMillis + extraTime
            // counts down to zero in 20 ms ticks
            (sessionMillis downTo 0L step 20)
                .asFlow()
                .onEach { tickChannel.offer(it) }
                .onEach { delay(20) }
                .collect {
                    // 0 is the last value emitted, so completion is reported once, after the full
                    // countdown.
                    if (it == 0L) stop(true, minutes, source)
                }
        }
    }

    fun tick() {
        // cycleCount goes up before the check. With cycleTotal 4, the fourth tick in HOLD_OUT
        // returns without advancing.
        if (state == HOLD_OUT) cycleCount++
        if (cycleCount >= cycleTotal) return
        if (state == STOP || state == COMPLETE || !running) return
        // Uses setValue, unlike the postValue calls elsewhere, so tick must run on the main
        // thread.
        stateLiveData.value = nextStep()
    }

    fun startSession(onBreatheStarted: () -> Unit, totalMillis: Long, source: String) {
        additionalMinute = true
        // State is forced to IDLE, so the branch scheduleTimer takes depends on IDLE's ordinal.
        state = IDLE
        analytics.trackAddMinute(
            breatheTimePattern.name,
            TimeUnit.MILLISECONDS.toMinutes(totalMillis).toInt()
        )
        // The extra session always lasts one minute. totalMillis is used only for the reported
        // minutes.
        scheduleTimer(onBreatheStarted, TimeUnit.MINUTES.toMillis(1), totalMillis, source)
    }

    fun stop(isCompleted: Boolean = false, minutes: Int, source: String) {
        running = false
        job.cancel()
        if (isCompleted) {
            analytics.trackFinished(breatheTimePattern.name, minutes, additionalMinute, source)
            state = COMPLETE
            val duration = durationOf(state, breatheTimePattern)
            stateLiveData.postValue(BreatheStep(duration.toFloat(), 0f, state.progress, state))
        } else if (state != STOP) {
            state = STOP
            stateLiveData.postValue(BreatheStep(0f, 0f, 0f, STOP))
        }
    }

    fun finishEarly(minutes: Int, source: String) {
        // Logs the early finish before stopping, so additionalMinute still has the value for the
        // current session.
        analytics.trackFinishEarlier(breatheTimePattern.name, minutes, additionalMinute)
        stop(false, minutes, source)
    }

}
