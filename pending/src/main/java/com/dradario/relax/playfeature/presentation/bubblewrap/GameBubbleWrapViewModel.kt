/*
 * Holds the bubble wrap screen's state: the current bubble field, whether the clear button and the
 * hint are shown, and the analytics and sound helpers tied to the screen's lifetime. onEnter loads
 * the first field and resetField replaces it with a new one. onExit finishes tracking and disposes
 * the sound helper.
 */
package com.dradario.relax.playfeature.presentation.bubblewrap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.chatbot.domain.BubbleWrapSource
import com.dradario.relax.chatbot.di.ResetGameProgressUseCase
import com.dradario.relax.games.storage.FeatureFlags
import com.dradario.relax.playfeature.domain.entity.BubbleWrapFieldData
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.analytics.GameAnalyticsTracker
import com.dradario.relax.playfeature.presentation.bubblewrap.extras.sound.BubbleWrapView

class GameBubbleWrapViewModel(
    private val repository: BubbleWrapSource,
    private val playAnalytics: GameAnalyticsTracker,
    private val feedbackHelper: BubbleWrapView,
    private val gamesPreferences: FeatureFlags,
    private val updateLastOpenGameUseCase: ResetGameProgressUseCase
) : BaseViewModel() {

    val fieldData = MutableLiveData<BubbleWrapFieldData>()
    val clearButtonVisible = MutableLiveData<Boolean>(false)
    val hintVisible = MutableLiveData<Boolean>()

    init {
        // Runs once per ViewModel and passes the bubble wrap play item's id to the use case in
        // viewModelScope.
        updateLastOpenGameUseCase.execute(viewModelScope, PlayItem.bubbleWrap.id)
    }

    private fun loadBubbleField() {
        // Each call sets a new field from the repository, which makes the fragment rebuild its
        // grid, and the tap sound paths are handed to the feedback helper alongside it.
        fieldData.value = repository.createBubbleSet()
        feedbackHelper.showItems(repository.tapSoundPaths)
    }

    override fun onEnter() {
        // This is true only when the screen was opened from the today activity source.
        playAnalytics.onPauseChanged(sourceParams == SourceParams.TODAY_ACTIVITY)
        loadBubbleField()
        playAnalytics.trackGameStarted(sourceParams.title)
        hintVisible.value = gamesPreferences.isBubbleWrapHintEnabled()
    }

    fun onClearClick() {
        clearButtonVisible.value = true
        feedbackHelper.clear()
        // The hint is switched off in preferences the first time this runs while the hint is
        // showing, so it stays hidden on later visits.
        if (hintVisible.value == true) {
            gamesPreferences.setBubbleWrapHintEnabled(false)
            hintVisible.value = false
        }
    }

    fun resetField() {
        loadBubbleField()
        clearButtonVisible.value = false
        playAnalytics.trackResetClicked()
    }

    fun trackScreenOpened() {
        playAnalytics.resumeTimer()
    }

    fun trackScreenClosed() {
        playAnalytics.pauseTimer()
    }

    override fun onBackPressed() {
        playAnalytics.updateActivityTime()

        super.onBackPressed()
    }

    override fun onExit() {
        playAnalytics.trackGameFinished()
        feedbackHelper.dispose()
    }
}
