/*
 * Backs the calming-water screen and exposes theme, loading and hint state as LiveData. At
 * construction it loads the themes, and it loads the instruments, keeping the files of ids 2 and 3
 * as the two touch sounds. onEnter and onExit bracket a session: they start and release the
 * sound-font scheduler and analytics, and onEnter records the start time that showHintAfterDelay
 * counts from. Touches become sound-font notes, with pitch taken from the vertical position and
 * velocity from the horizontal one. Background music is a single file at quarter volume.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.audio.playback.SoundScheduler
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.games.domain.usecase.GetCalmingWaterInstrumentsUseCase
import com.dradario.relax.games.domain.usecase.GetCalmingWaterThemesUseCase
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.domain.entity.CalmingWaterThemeModel
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.util.extensions.emptyString
import com.dradario.relax.util.extensions.startMusic
import javax.inject.Named
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CalmingWaterViewModel constructor(
    private val playAnalytics: GameAnalyticsTracker,
    private val gamesPreferences: FeatureFlags,
    updateLastOpenGameUseCase: ResetGameProgressUseCase,
    getCalmingWaterInstrumentsUseCase: GetCalmingWaterInstrumentsUseCase,
    getCalmingWaterThemesUseCase: GetCalmingWaterThemesUseCase,
    @Named("musicPlayerLocal") private val musicPlayer: SoundEngine,
    private val soundFontPlayer: SoundScheduler
) : BaseViewModel() {

    private val selectedThemeLiveData: MutableLiveData<CalmingWaterThemeModel> = MutableLiveData()
    private var activeJob: Job? = null
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val hintLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var themes: List<CalmingWaterThemeModel> = emptyList()
    private var firstSoundFile: String = String.emptyString()
    private var secondSoundFile: String = String.emptyString()
    private var currentSoundFile: String = String.emptyString()
    private var startTimeMillis: Long = 0

    init {
        updateLastOpenGameUseCase.execute(viewModelScope, PlayItem.calmingWater.id)
        getCalmingWaterThemesUseCase.execute(viewModelScope) { model ->
            themes = model
            // This runs once the themes arrive; with no theme selected yet, it picks the theme
            // with id 0.
            selectNextTheme()
        }
        getCalmingWaterInstrumentsUseCase.execute(viewModelScope) { model ->
            model.firstOrNull { it.id == 2 }?.let {
                firstSoundFile = it.file
            } ?: run {
                firstSoundFile = String.emptyString()
            }
            model.firstOrNull { it.id == 3 }?.let {
                secondSoundFile = it.file
            } ?: run {
                secondSoundFile = String.emptyString()
            }
        }
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getSelectedThemeLiveData(): MutableLiveData<CalmingWaterThemeModel> {
        return selectedThemeLiveData
    }

    fun getHintLiveData(): MutableLiveData<Boolean> {
        return hintLiveData
    }

    override fun onEnter() {
        val isPaused = sourceParams == SourceParams.TODAY_ACTIVITY
        playAnalytics.onPauseChanged(isPaused)
        // Loading is shown while the tutorial flag is still on; clearLoadingState later sets it to
        // null.
        loadingLiveData.value = gamesPreferences.isTutorialEnabled
        soundFontPlayer.init()
        playAnalytics.trackGameStarted(sourceParams.title)
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onExit() {
        activeJob?.cancel()
        soundFontPlayer.release()
        musicPlayer.unload(currentSoundFile)
        musicPlayer.playSound(currentSoundFile)
        playAnalytics.trackGameFinished()
    }

    fun clearLoadingState() {
        loadingLiveData.value = null
    }

    fun hideHint() {
        // Only a hint that is currently shown turns the hint preference off, so later
        // showHintAfterDelay calls return early.
        if (hintLiveData.value == true) {
            gamesPreferences.isHintEnabled = false
            hintLiveData.value = false
        }
    }

    fun selectNextTheme() {
        val currValue = selectedThemeLiveData.value
        val nextIndex = currValue?.id ?: themes.size
        selectedThemeLiveData.value = themes.firstOrNull {
            // With ids 0, 1 and 2, current 0 gives 1 and current 1 gives 2. Current 2 is not below
            // size - 1, so it wraps to 0, and having no current theme also gives 0. If no theme
            // carries the target id, the value becomes null.
            it.id == if (nextIndex < themes.size - 1 && currValue != null) currValue.id + 1 else 0
        }
    }

    fun changeSoundFile(soundFile: String) {
        musicPlayer.unload(currentSoundFile)
        musicPlayer.playSound(currentSoundFile)
        // The new file becomes current before prepare, so later pause, resume and onExit calls act
        // on it.
        currentSoundFile = soundFile
        musicPlayer.prepare(soundFile, true, true)
        musicPlayer.startMusic(currentSoundFile)
        musicPlayer.setVolume(currentSoundFile, 0.25f)
    }

    fun resumeMusic() {
        playAnalytics.resumeTimer()
        musicPlayer.resume(currentSoundFile)
    }

    fun pauseMusic() {
        musicPlayer.pauseSound(currentSoundFile)
        playAnalytics.pauseTimer()
    }

    fun playFirstSound(x: Int, y: Int, width: Int, height: Int) {
        // With integer division, x from 0 to width maps to a velocity from 50 to 128; for example,
        // width 1000 and x 500 give 39 + 50 = 89.
        soundFontPlayer.startPlayback(
            scope = viewModelScope,
            semitone = computePitch(y, height),
            startVelocity = x * 78 / width + 50,
            stringSample = firstSoundFile,
            isHighStringSample = true
        )
    }

    fun playSecondSound(x: Int, y: Int, width: Int, height: Int) {
        // This uses the same pitch and velocity mapping as playFirstSound, but with the second
        // instrument and isHighStringSample set to false.
        soundFontPlayer.startPlayback(
            scope = viewModelScope,
            semitone = computePitch(y, height),
            startVelocity = x * 78 / width + 50,
            stringSample = secondSoundFile,
            isHighStringSample = false
        )
    }

    fun disableTutorial() {
        gamesPreferences.isTutorialEnabled = false
    }

    fun stopSoundFont() {
        soundFontPlayer.cancel()
    }

    fun showHintAfterDelay(isImmediate: Boolean) {
        // The previous job is cancelled first, so only the latest request can show the hint.
        activeJob?.cancel()
        activeJob = viewModelScope.launch {
            val elapsedTime = System.currentTimeMillis() - startTimeMillis
            if (!gamesPreferences.isHintEnabled || gamesPreferences.isTutorialEnabled) {
                return@launch
            }
            if (!isImmediate) {
                // Waits until 5 s after onEnter, but at least 1 s: 3,200 ms elapsed gives a 1,800
                // ms delay, and 4,500 ms elapsed gives 1,000 ms.
                delay(max(5_000 - elapsedTime, 1_000))
            }
            hintLiveData.value = true
        }
    }

    /**
     * Splits the height into 12 bands, with higher pitch toward the top; for example, y = height /
     * 2 gives band 6 and pitch 61. Band 11, and any y below 0 or at or beyond height, gives 49.
     */
    private fun computePitch(y: Int, height: Int) =
        when (y * 12 / height) {
            0 -> 75
            1 -> 73
            2 -> 70
            3 -> 68
            4 -> 66
            5 -> 63
            6 -> 61
            7 -> 58
            8 -> 56
            9 -> 54
            10 -> 51
            else -> 49
        }
}
