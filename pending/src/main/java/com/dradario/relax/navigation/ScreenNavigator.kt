package com.dradario.relax.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.dradario.relax.common.navigation.ScreenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Tracks whether the app has stayed in the foreground long enough, and whether screen moves are
 * allowed.
 */
class ScreenNavigator {

    private val isTimeValid = MutableLiveData<Boolean>()

    private val movingEnabled = MutableLiveData(true)

    private var delayTimeJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    private val lifecycleEventObserver: LifecycleEventObserver =
        ScreenLifecycleObserver(this)

    private class ScreenLifecycleObserver(private val screenNavigator: ScreenNavigator) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Moving is allowed only on ON_RESUME; every other lifecycle event disables it.
            screenNavigator.movingEnabled.value = (event == Lifecycle.Event.`ON_RESUME`)
            screenNavigator.onResumeOrPause()
        }
    }

    // Marks the time as valid once the app has stayed resumed for the delay
    private fun onResumeOrPause() {
        // Only a resume restarts the timer; a pause leaves any running timer alone, so the time
        // can still become valid.
        if (movingEnabled.value == true) {
            // Cancelling first means repeated resumes restart the 30 s wait rather than start
            // parallel timers.
            delayTimeJob?.cancel()

            delayTimeJob = scope.launch {
                delay(30_000L)
                // Set on the main dispatcher, so assigning value directly is allowed. The value is
                // only ever set to true.
                isTimeValid.value = true
            }
        }
    }

    fun initialize() {
        // Watches the whole process lifecycle rather than a single screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    private object NewlineBuilderProvider : Function0<StringBuilder> {
        override fun invoke(): StringBuilder {
            return StringBuilder("\n")
        }
    }

    /**
     * Passes every screen through except SPLASH.
     */
    private class NonSplashScreenFlow(private val flow: Flow<ScreenType>) : Flow<ScreenType> {
        override suspend fun collect(collector: FlowCollector<ScreenType>) {
            flow.collect(NonSplashFilterCollector(collector = collector))
        }

        inner class NonSplashFilterCollector(private val collector: FlowCollector<ScreenType>) :
            FlowCollector<ScreenType> {
            override suspend fun emit(value: ScreenType) {
                if (value != ScreenType.SPLASH) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Passes only true values, so collectors see nothing while the value is false.
     */
    private class TrueValueFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(TrueValueCollector(collector = collector))
        }

        inner class TrueValueCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }
    }

    private class PairToTripleMapper {
        suspend operator fun invoke(
            timeStampAndNavStatePair: Pair<Long, NavState>,
            enabled: Boolean,
        ) = Triple(timeStampAndNavStatePair.first, timeStampAndNavStatePair.second, enabled)
    }

    private class TimestampNavStatePairer {
        suspend operator fun invoke(
            timestamp: Long,
            navState: NavState,
        ) = timestamp to navState
    }
}
