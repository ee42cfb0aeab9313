/*
 * Runs a music-and-lights play screen. On entry it loads songs, instruments and bubble models
 * through use cases, and it decides from the launch source and stored start progress whether the
 * start control is enabled. Once bubbles arrive, a looped timer posts a random bubble every 1500
 * ms, and user actions cycle through instruments, pick songs and toggle the song list and hint.
 * The shared gameStarted flag and level counter link onEnter, onBubbleShown and onBackPressed,
 * which report start-game completion and exit percentage. onExit releases both players and closes
 * the loop.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.audio.playback.SoundController
import com.dradario.relax.common.domain.usecase.closeChannel
import com.dradario.relax.common.domain.usecase.timer.DelayUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.video.VideoPlayer
import com.dradario.relax.chatbot.di.MusicLightsBubblesUseCase
import com.dradario.relax.chatbot.di.MusicLightsInstrumentsUseCase
import com.dradario.relax.chatbot.di.MusicLightsSongsUseCase
import com.dradario.relax.chatbot.di.MusicLightsStartProgressUseCase
import com.dradario.relax.games.domain.usecase.UpdateLastOpenGameUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.domain.entity.MusicLightsBubbleModel
import com.dradario.relax.playfeature.domain.entity.MusicLightsInstrumentModel
import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.analytics.InitialGameAnalytics
import com.google.android.exoplayer2.ui.PlayerView

class MusicLightsViewModel(
    private val playAnalytics: GameAnalyticsTracker,
    private val startGameAnalytics: InitialGameAnalytics,
    private val getMusicLightsBubblesUseCase: MusicLightsBubblesUseCase,
    private val getMusicLightsInstrumentsUseCase: MusicLightsInstrumentsUseCase,
    private val getMusicLightsSongsUseCase: MusicLightsSongsUseCase,
    private val midiPlayer: SoundController,
    private val gamesPreferences: FeatureFlags,
    private val loopedTimerUseCase: LoopedTimerUseCase,
    private val timerUseCase: DelayUseCase,
    private val updateLastOpenGameUseCase: UpdateLastOpenGameUseCase,
    private val getMusicLightsStartProgressUseCase: MusicLightsStartProgressUseCase
) : BaseViewModel() {

    val bubbleLiveData = MutableLiveData<MusicLightsBubbleModel>()
    val instrumentLiveData = MutableLiveData<MusicLightsInstrumentModel>()
    val songsLiveData = MutableLiveData<List<MusicLightsSongModel>>()
    val songsVisibleLiveData = MutableLiveData<Boolean>()
    val hintVisibleLiveData = MutableLiveData<Boolean>()
    val finishedLiveData = MutableLiveData<Unit>()
    val gameStartProgressLiveData = MutableLiveData<Int>()
    val levelLiveData = MutableLiveData(1)
    val startEnabledLiveData = MutableLiveData<Boolean>()

    private var bubbleCount = 0
    var playerView: VideoPlayer<PlayerView>? = null
    /**
     * Both lateinit lists are assigned only inside use-case callbacks in onEnter, so reading them
     * from emitRandomBubble, onBubbleShown or playNextInstrument before those callbacks run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bubblesList: List<MusicLightsBubbleModel>
    private lateinit var instrumentsList: List<MusicLightsInstrumentModel>
    private var instrumentIndex = 0
    private var gameStarted: Boolean = false
    /**
     * Starts at 1, and the setter mirrors every assignment into levelLiveData, so observers see
     * each increment made in onBubbleShown.
     */
    private var level: Int = 1
        set(value) {
            field = value
            levelLiveData.postValue(value)
        }

    init {
        updateLastOpenGameUseCase.execute(viewModelScope, PlayItem.musicLights.id)
    }

    private fun startBubbleLoop() {
        // Emits one bubble at once so the first does not wait a full 1500 ms period; the timer
        // then adds one each period.
        bubbleCount = 0
        emitRandomBubble()
        loopedTimerUseCase.execute(1500L) {
            emitRandomBubble()
        }
    }

    private fun emitRandomBubble() {
        bubbleCount++
        val bubble = bubblesList.random()
        bubbleLiveData.postValue(bubble)
    }

    private fun playNextInstrument() {
        // The index is checked before use and advanced after it, so with three instruments
        // successive calls play indices 0, 1, 2, 0 and so on.
        if (instrumentIndex >= instrumentsList.size) instrumentIndex = 0
        val instrument: MusicLightsInstrumentModel = instrumentsList[instrumentIndex]
        midiPlayer.play(instrument.file)
        instrumentLiveData.postValue(instrument)
        instrumentIndex++
    }

    override fun onEnter() {
        // The pause flag is true only when the screen was opened from TODAY_ACTIVITY.
        playAnalytics.onPauseChanged(sourceParams == SourceParams.TODAY_ACTIVITY)
        if (sourceParams != SourceParams.TODAY_ACTIVITY) {
            startEnabledLiveData.postValue(!gameStarted)
        } else {
            // A positive stored progress marks the game started and becomes the level count used
            // by onBubbleShown and onBackPressed, which disables start; zero or less leaves
            // gameStarted unchanged.
            getMusicLightsStartProgressUseCase.execute(viewModelScope, None, result = { progress ->
                if (progress <= 0) {
                    startEnabledLiveData.postValue(!gameStarted)
                } else {
                    gameStarted = true
                    // This is set through value rather than postValue, so later reads of
                    // gameStartProgressLiveData.value see the progress right away.
                    gameStartProgressLiveData.value = progress
                    startEnabledLiveData.postValue(!gameStarted)
                }
            })
        }
        midiPlayer.init()
        getMusicLightsSongsUseCase.execute {
            songsLiveData.postValue(it)
        }
        getMusicLightsInstrumentsUseCase.execute {
            instrumentsList = it
        }
        when {
            // The delay flag wins. The hint is then scheduled for 10 s, and showHintIfNeeded
            // rechecks the flags at firing time; otherwise the hint shows at once if it is enabled
            // and the game has not started.
            gamesPreferences.isMusicLightsHintDelayEnabled -> {
                timerUseCase.restart(
                    scope = viewModelScope,
                    timeMills = 10000
                ) {
                    showHintIfNeeded()
                }
            }
            gamesPreferences.isMusicLightsHintEnabled && !gameStarted -> {
                hintVisibleLiveData.postValue(true)
            }
        }
        // The bubble loop cannot start before the bubble list exists, so it is started from this
        // callback.
        getMusicLightsBubblesUseCase.execute {
            bubblesList = it
            startBubbleLoop()
        }
        playAnalytics.trackGameStarted(sourceParams.title)
    }

    fun onBubbleShown() {
        midiPlayer.pause()
        bubbleLiveData.value = bubblesList.random()
        if (gameStarted) {
            // With a start progress of 5, level runs 2 to 6 over five shown bubbles. On the fifth,
            // 6 equals 5 + 1 and completion is tracked once, because later levels no longer match.
            level++
            val levelsCount = gameStartProgressLiveData.value ?: 0
            // The initial game counts as completed once the level passes the start progress
            if (levelsCount > 0 && level == levelsCount + 1) {
                startGameAnalytics.trackInitialGame100Completed()
            }
        }
    }

    fun onInstrumentSelected() {
        // Interacting with instruments switches the tutorial flag off and hides the hint.
        gamesPreferences.isMusicLightsTutorialEnabled = false
        hintVisibleLiveData.postValue(false)
        playNextInstrument()
    }

    fun onSongSelected(songData: MusicLightsSongModel) {
        songsVisibleLiveData.postValue(false)
        midiPlayer.preload(songData.file)
        finishedLiveData.postValue(Unit)
        // The running loop is closed before startBubbleLoop resets bubbleCount and starts a new
        // one.
        loopedTimerUseCase.closeChannel()
        startBubbleLoop()
    }

    fun showSongs() {
        gamesPreferences.isMusicLightsTutorialEnabled = false
        hintVisibleLiveData.postValue(false)
        songsVisibleLiveData.postValue(true)
    }

    fun hideSongs() {
        songsVisibleLiveData.postValue(false)
    }

    fun startVideo() {
        // When playerView is null, prepare and play are skipped, but the analytics timer still
        // resumes.
        playerView?.prepare("music_lights/pianoBackgroundVideo.mp4", true)
        playerView?.play()
        playAnalytics.resumeTimer()
    }

    fun stopVideo() {
        playAnalytics.pauseTimer()
    }

    private fun showHintIfNeeded() {
        if (gamesPreferences.isMusicLightsHintEnabled && !gameStarted) {
            hintVisibleLiveData.postValue(true)
        }
    }

    override fun onBackPressed() {
        playAnalytics.updateActivityTime()
        val levelsCount = gameStartProgressLiveData.value ?: 0
        if (gameStarted && levelsCount > 0) {
            // This uses integer division. For example, level 4 with 6 levels gives 3 * 100 / 6 =
            // 50. Since level keeps rising past levelsCount + 1, the value is capped at 100.
            val percents = (level - 1) * 100 / levelsCount
            startGameAnalytics.trackInitialGameExit(if (percents <= 100) percents else 100)
        }
        super.onBackPressed()
    }

    override fun onExit() {
        playerView?.release()
        midiPlayer.release()
        playAnalytics.trackGameFinished()
        // If the game never started in this session, the hint is switched off in preferences for
        // later entries.
        if (!gameStarted) {
            gamesPreferences.isMusicLightsHintEnabled = false
        }
        // Closing the loop stops further bubble posts after exit.
        loopedTimerUseCase.closeChannel()
    }
}
