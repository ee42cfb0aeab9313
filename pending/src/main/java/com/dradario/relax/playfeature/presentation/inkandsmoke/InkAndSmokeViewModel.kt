/*
 * Backs the ink and smoke game screen: it loads presets into a local list, publishes screen state
 * through LiveData, plays the game's looping sound and reports analytics. When the screen is
 * opened from today activity, onEnter may seed stateFlow with a progress timer. awaitCurrentState,
 * both inner collectors and onBackPressed suspend until that timer exists. The started and
 * finished flags decide whether exit and completion analytics fire.
 */
package com.dradario.relax.playfeature.presentation.inkandsmoke

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.chatbot.di.InkAndSmokePresetsUseCase
import com.dradario.relax.chatbot.di.StartProgressSecUseCase
import com.dradario.relax.games.domain.usecase.UpdateLastOpenGameUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.domain.entity.InkAndSmokePreset
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import com.dradario.relax.util.audio.startPlayback
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InkAndSmokeViewModel(
    getInkAndSmokePresetsUseCase: InkAndSmokePresetsUseCase,
    private val gamesPreferences: FeatureFlags,
    private val timerUseCase: DelayUseCase,
    private val playAnalytics: GameAnalyticsTracker,
    @Named("musicPlayerLocal") private val musicPlayer: SoundEngine,
    private val updateLastOpenGameUseCase: UpdateLastOpenGameUseCase,
    private val getInkAndSmokeStartProgressUseCase: StartProgressSecUseCase,
    private val startGameAnalytics: InitialGameAnalytics,
) : BaseViewModel() {

    val presetLiveData = MutableLiveData<InkAndSmokePreset>()
    val pausedLiveData = MutableLiveData(false)
    val pausedStateLiveData = MutableLiveData<Boolean>()
    val hintVisibleLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val firstLaunchLiveData = MutableLiveData<Boolean>()
    val timerLiveData = MutableLiveData<Int>()
    val progressLiveData = MutableLiveData(0)

    /**
     * Index into presets of the preset currently shown; nextPreset wraps it back to 0.
     */
    private var currentPresetNumber = 0
    private val presets = ArrayList<InkAndSmokePreset>()
    /**
     * Set only when a positive start progress arrives; otherwise back press skips the exit report
     * and ProgressCollector does nothing.
     */
    private var started = false
    /**
     * Keeps the 100 percent completion event to a single report per view model.
     */
    private var finished = false

    /**
     * Stays null until onEnter receives a positive start progress.
     */
    private val stateFlow = MutableStateFlow<InkProgressTimer?>(null)

    init {
        getInkAndSmokePresetsUseCase.execute { list ->
            presets.clear()
            presets.addAll(list)
        }

        if (gamesPreferences.isInkAndSmokeFirstLaunch) {
            firstLaunchLiveData.value = true
            hintVisibleLiveData.value = true
        } else {
            firstLaunchLiveData.value = false
        }

        if (gamesPreferences.isInkAndSmokeLoadingEnabled) {
            // After 5000 ms, loading shows the flag's value at that moment, so a nextPreset call
            // in the meantime leaves it false.
            timerUseCase.restart(viewModelScope, 5000L) {
                loadingLiveData.value = gamesPreferences.isInkAndSmokeLoadingEnabled
            }
        }

        updateLastOpenGameUseCase.execute(viewModelScope, PlayItem.inkAndSmoke.id)
    }

    // Runs the given action with the ink and smoke sound id, if the item has one.
    private fun withSoundId(function: (String) -> Unit): String? {
        return PlayItem.inkAndSmoke.musicFile?.apply { function(this) }
    }

    override fun onEnter() {
        playAnalytics.onPauseChanged(getSourceParams() == SourceParams.TODAY_ACTIVITY)

        if (getSourceParams() == SourceParams.TODAY_ACTIVITY) {
            getInkAndSmokeStartProgressUseCase.execute(viewModelScope, None) {
                // A start progress of 0 or less leaves the timer unset and started false.
                if (it > 0) {
                    stateFlow.value = InkProgressTimer(it)
                    started = true
                    timerLiveData.value = it
                }
            }
        }

        playAnalytics.trackGameStarted(getSourceParams().title)

        withSoundId { soundId ->
            musicPlayer.prepare(soundId, true, true)
            musicPlayer.startPlayback(soundId)
        }
    }

    /**
     * Suspends until a timer is set, then returns the first non-null one.
     */
    internal suspend fun awaitCurrentState(): InkProgressTimer =
        stateFlow.filterNotNull().first()

    fun updatePausedState() {
        presetLiveData.value?.apply {
            pausedStateLiveData.value = paused
        }
    }

    fun postFirstPreset() {
        // postValue lets this run off the main thread; first() throws if no presets have arrived
        // yet.
        presetLiveData.postValue(presets.first())
    }

    fun dismissHint() {
        gamesPreferences.isInkAndSmokeHintEnabled = false
        hintVisibleLiveData.value = false
    }

    fun nextPreset() {
        // Wraps around: with 3 presets, index 2 goes to 0, while index 1 goes to 2.
        currentPresetNumber = if (currentPresetNumber >= presets.size - 1) 0 else currentPresetNumber + 1
        presets[currentPresetNumber].also {
            presetLiveData.value = it
            // Both paused values come from the newly selected preset, so the views match it at
            // once.
            pausedLiveData.value = it.paused
            pausedStateLiveData.value = it.paused

            playAnalytics.trackEffectSelected(currentPresetNumber)
        }
        // Picking any preset turns off the loading screen for later sessions as well.
        gamesPreferences.isInkAndSmokeLoadingEnabled = false
        loadingLiveData.value = false
    }

    fun suspendSound() {
        withSoundId { musicPlayer.pauseSound(it) }
        playAnalytics.pauseTimer()
    }

    fun resumeSound() {
        playAnalytics.resumeTimer()
        withSoundId { musicPlayer.resume(it) }
    }

    override fun onBackPressed() {
        // Runs in a coroutine because awaitCurrentState suspends; the exit report completes before
        // navigation proceeds.
        viewModelScope.launch {
            playAnalytics.updateActivityTime()
            if (started) {
                val progress = awaitCurrentState().state.value.let {
                    // A completed timer always reports 100 whatever its percent, so the exit value
                    // reaches the full mark.
                    if (it.isCompleted) 100 else it.percent
                }
                startGameAnalytics.trackInitialGameExit(progress)
            }
            super.onBackPressed()
        }
    }

    override fun onExit() {
        withSoundId {
            musicPlayer.unload(it)
            musicPlayer.playSound(it)
        }
        playAnalytics.trackGameFinished()
    }

    internal inner class PresetTickCollector {
        suspend fun collect() {
            // Pauses the shared timer once it exists.
            awaitCurrentState().pause()
        }
    }

    // Resumes the progress timer and reports completion once.
    internal inner class ProgressCollector {
        suspend fun collect() {
            if (!started) return
            // Resumes the timer, then reads a snapshot of its state to publish progress.
            awaitCurrentState().apply { resume() }.state.value.apply {
                progressLiveData.postValue(percent)
                // Requires both completion and the finished flag still false, so the completion
                // event fires once.
                if (isCompleted && !finished) {
                    startGameAnalytics.trackInitialGame100Completed()
                    finished = true
                }
            }
        }
    }
}
