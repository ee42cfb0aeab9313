/*
 * Drives the breathing screen. loadData builds the emotion list and requests the time patterns,
 * emotion indexes and favorite item through use cases; selectEmotion then hands the pattern at the
 * same index to a BreatheDirector. Session timing lives in that director: the view model stores
 * the chosen duration in milliseconds, passes it to start, stop and finishEarly, and exposes the
 * director's LiveData and tick flow. Each start callback restarts a coroutine that formats ticks
 * into timer text. Favorite calls are forwarded to the injected delegate, and the distinct state
 * sounds are handed to the player on load and on clear.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.AudioFileListener
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.meditate.R
import com.dradario.relax.meditate.model.TrackProgress
import com.dradario.relax.meditate.domain.repository.Named
import com.dradario.relax.meditate.domain.repository.PendingTimeProvider
import com.dradario.relax.meditate.usecase.BreathSyncUseCase
import com.dradario.relax.meditate.usecase.GetBreatheTimePatternsUseCase
import com.dradario.relax.meditate.usecase.RatingRangeUseCase
import com.dradario.relax.meditatefeature.domain.model.BreatheEmotionModel
import com.dradario.relax.meditatefeature.domain.model.BreatheState
import com.dradario.relax.meditatefeature.domain.model.BreatheTimePattern
import com.dradario.relax.meditatefeature.domain.model.ColorPreset
import com.dradario.relax.meditatefeature.presentation.breathe.analytics.BreatheAnalytics
import com.dradario.relax.meditatefeature.presentation.breathe.director.BreatheDirector
import com.dradario.relax.util.ext.playVibration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class BreatheViewModel(
    private val emotionsRepository: PendingTimeProvider,
    private val analytics: BreatheAnalytics,
    private val player: AudioFileListener,
    private val patternsRepository: Named,
    private val getPatternsUseCase: IUseCase<Array<BreatheTimePattern>, Named>,
    private val vibrationService: VibrationService,
    private val updateLastOpenBreathWidgetUseCase: BreathSyncUseCase,
    private val getBreathItemUseCase: GetBreatheTimePatternsUseCase,
    private val favoritesDelegate: FavoriteStatusDelegate<TrackProgress>,
    private val getBreatheTimeUseCase: RatingRangeUseCase
) : BaseViewModel(), FavoriteStatusDelegate<TrackProgress> {

    override fun onEnter() {
        // Reports whether the screen came from the today-activity source, together with that
        // source's title.
        analytics.trackOpened(sourceParams == SourceParams.TODAY_ACTIVITY, sourceParams.title)
    }

    /**
     * Set only by the callback from getPatternsUseCase in loadData; selectEmotion reads it, so
     * calling selectEmotion before that callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var breatheTimePatterns: Array<BreatheTimePattern>
    /**
     * Positions in this list must match positions in breatheTimePatterns, because selectEmotion
     * uses one index for both.
     */
    private lateinit var breatheEmotionModels: List<BreatheEmotionModel>
    private var selectedIndex: Int = 0

    val emotionsDataLiveData: MutableLiveData<EmotionsData> = MutableLiveData()
    val emotionIndexesLiveData: MutableLiveData<List<Int>> = MutableLiveData()
    val timerTextLiveData: MutableLiveData<String> = MutableLiveData()
    val selectedEmotionLiveData: MutableLiveData<BreatheEmotionModel> = MutableLiveData()

    private val breatheController = BreatheDirector(analytics)

    val timerSecondsLiveData = breatheController.minutesLiveData
    val stateLiveData = breatheController.stateLiveData
    val timerFlow: Flow<Long> get() = breatheController.tickFlow
    private val breatheStepMillis = breatheController.stepMillis
    val finishedLiveData = MutableLiveData<Unit>()
    /**
     * Stays 0 until setDurationMinutes runs, and every session call on the director receives this
     * value.
     */
    private var durationMillis: Long = 0L
    private val favoriteItemsLiveData: MutableLiveData<TrackProgress> = MutableLiveData()
    /**
     * The initial Job() has no work attached; the first onBreatheStarted cancels it and replaces
     * it with the timer collector.
     */
    private var breatheJob: Job = Job()

    fun playSound(state: BreatheState) {
        val sound = state.sound
        // Vibration is tied to the sound, so a state with a blank sound neither plays nor
        // vibrates.
        if (sound.isNotBlank()) {
            player.onTrackStarted(sound)
            vibrationService.playVibration()
        }
    }

    fun resetBreathe() {
        breatheController.tick()
    }

    fun loadData() {
        // toSet makes a sound file shared by several states reach the player only once.
        BreatheState.values().map { it.sound }.filter(String::isNotEmpty).toSet().forEach(player::onTrackFinished)
        // The colors cycle BLUE, MAGENTA, GREEN, and list order fixes each emotion's index, for
        // example index 2 is insomnia with GREEN.
        breatheEmotionModels = listOf(
            BreatheEmotionModel(ColorPreset.BLUE, R.string.breathe_emotion_anxiety),
            BreatheEmotionModel(ColorPreset.MAGENTA, R.string.breathe_emotion_anger),
            BreatheEmotionModel(ColorPreset.GREEN, R.string.breathe_emotion_insomnia),
            BreatheEmotionModel(ColorPreset.BLUE, R.string.breathe_emotion_irritation),

            BreatheEmotionModel(ColorPreset.MAGENTA, R.string.breathe_emotion_sadness),
            BreatheEmotionModel(ColorPreset.GREEN, R.string.breathe_emotion_fear),
            BreatheEmotionModel(ColorPreset.BLUE, R.string.breathe_emotion_worry),
            BreatheEmotionModel(ColorPreset.MAGENTA, R.string.breathe_emotion_envy)
        )
        // No pattern is sent to the director here; it gets one only when selectEmotion is called.
        selectedIndex = 0

        getPatternsUseCase.execute(patternsRepository) { breatheTimePatterns = it }
        getBreatheTimeUseCase.execute {
            emotionIndexesLiveData.postValue(it)
        }
        getBreathItemUseCase.execute(viewModelScope) {
            favoriteItemsLiveData.postValue(it)
            // Also stores the item in the delegate, keyed by its id, so favoriteStatuses includes
            // it.
            putStatuses(mapOf(it.id to it))
        }
        updateLastOpenBreathWidgetUseCase.execute(viewModelScope, None)
    }

    fun selectEmotion(index: Int) {
        selectedIndex = index
        // postValue lets this run off the main thread. An index outside the eight emotions or the
        // loaded patterns throws IndexOutOfBoundsException.
        selectedEmotionLiveData.postValue(breatheEmotionModels[index])
        breatheController.setPattern(breatheTimePatterns[index])
    }

    fun onCloseClicked() {
        analytics.trackFinishedTapped(sourceParams.title)
        analytics.resumeWatches()
        // Calls the base onBackPressed directly, skipping this class's override, so the director
        // is not stopped on this path.
        super.onBackPressed()
    }

    fun onSessionTimeChanged() {
        // Minutes are truncated from durationMillis, for example 180000 ms gives 3.
        breatheController.finishEarly(
            TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt(),
            sourceParams.title
        )
    }

    fun startSession() {
        breatheController.startSession(::onBreatheStarted, durationMillis, sourceParams.title)
    }

    fun showEmotions() {
        analytics.reset()
        // Sends the current selection with the list so the picker can mark it.
        emotionsDataLiveData.postValue(EmotionsData(breatheEmotionModels, selectedIndex))
    }

    fun startBreathe() {
        breatheController.start(::onBreatheStarted, sourceParams.title, durationMillis)
    }

    fun trackEmotionsClose() {
        analytics.stopAndSave()
    }

    override val favoriteStatuses: MutableLiveData<Map<Int, TrackProgress>>
        get() = favoritesDelegate.favoriteStatuses
    override fun putStatuses(items: Map<Int, TrackProgress>) = favoritesDelegate.putStatuses(items)
    override fun setFavorite(
        viewModelScope: CoroutineScope,
        id: Int,
        isFavorite: Boolean,
        source: FavoriteStatusDelegate.FavoriteStatusChangeSource
    ) = favoritesDelegate.setFavorite(viewModelScope, id, isFavorite, source)

    fun setDurationMinutes(it: Int) {
        // The argument is zero-based, so 0 means 1 minute; for example 4 gives 5 minutes, or
        // 300000 ms.
        durationMillis = TimeUnit.MINUTES.toMillis((it + 1).toLong())
    }

    fun restartSession() {
        breatheController.stop(
            durationMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt(),
            sourceTitle = sourceParams.title
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Hands each distinct non-empty sound to the player's onTrackError when the view model is
        // destroyed.
        BreatheState.values().map { it.sound }.filter(String::isNotEmpty).toSet().forEach(player::onTrackError)
    }

    override fun onBackPressed() {
        // States with ordinals 0, 6 and 7 (or no state) leave right away; any other state ends the session first.
        val ordinal = stateLiveData.value?.state?.ordinal
        when {
            ordinal != null && ordinal != 0 && ordinal != 6 && ordinal != 7 -> {
                // Analytics are recorded and finishedLiveData is set before the director is
                // stopped. The screen is not popped on this path.
                analytics.trackBackAndSave(sourceParams.title)
                // Uses setValue rather than postValue, so this must run on the main thread.
                finishedLiveData.value = Unit
                breatheController.stop(
                    durationMinutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt(),
                    sourceTitle = sourceParams.title
                )
            }
            else -> {
                analytics.trackBack(sourceParams.title)
                analytics.resumeWatches()
                super.onBackPressed()
            }
        }
    }

    // Restarts the job that mirrors the session timer into the timer text.
    private fun onBreatheStarted() {
        val postTimerText: (Long) -> Unit = { millis ->
            timerTextLiveData.postValue(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millis)))
        }
        // Cancelling the old collector keeps two coroutines from posting timer text at once after
        // a restart.
        if (breatheJob.isActive) {
            breatheJob.cancel()
        }
        // Collection runs on Dispatchers.IO, which is why the text is posted with postValue
        // instead of set directly.
        breatheJob = viewModelScope.launch(Dispatchers.IO) {
            timerFlow.collect { postTimerText(it) }
        }
    }


    /**
     * Carries the emotion list and the currently selected index to the emotions picker in one
     * value.
     */
    data class EmotionsData(val emotionsList: List<BreatheEmotionModel>, val selectedIndex: Int)
}
