/*
 * Decides which everyday flow the today screen should take, answering with one of four
 * resolutions. It reads visibility, lock, ready and enabled flags from the player controls and the
 * chat, start flow and mood tracker switches from the today activities feature configuration. Only
 * when the mood tracker is on does it also check whether today already has a recorded activity.
 * The one side effect is saving a good mood before answering UPDATE_CONTENT.
 */
package com.dradario.relax.todayfeature.domain.usecase

import com.dradario.relax.common.domain.features.TodayActivitiesFeature
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.ads.PromoLoader
import javax.inject.Inject

class NeedOpenEverydayChatOrMoodTrackerUseCase @Inject constructor(
    private val todayActivitiesPreferences: PlayerControls,
    private val featureProvider: PromoLoader,
    private val updateUserMoodUseCase: SaveUserMoodUseCase,
    private val zenActivityRepository: ZenActivityRepository
) : AsyncUseCase<NeedOpenEverydayChatOrMoodTrackerUseCase.EverydayFlowResolution, None>() {

    enum class EverydayFlowResolution {
        UPDATE_CONTENT,
        SHOW_CHAT,
        DO_NOTHING,
        SHOW_MOOD_TRACKER
    }

    override suspend fun run(param: None): Result<EverydayFlowResolution> {

        val isVisible = todayActivitiesPreferences.isVisible()

        val feature = featureProvider.loadPromo(
            TodayActivitiesFeature().key,
            TodayActivitiesFeature::class.java
        )
        val isEverydayEnabled = feature.everydayChatEnabled
        val isStartFlowEnabled = feature.startFlowEnabled
        val isMoodTrackerEnabled = feature.moodTrackerEnabled

        // With both chat and mood tracker off, the mood tracker check inside the condition is
        // always true. So content updates when the controls are visible, or when start flow is off
        // and the controls are not locked.
        if (!isEverydayEnabled && !isMoodTrackerEnabled) {
            val resolution = if (isVisible ||
                !isMoodTrackerEnabled &&
                !isStartFlowEnabled &&
                !todayActivitiesPreferences.isLocked()
            ) {
                updateUserMoodUseCase.execute(SaveUserMoodUseCase.UserMoodInput(UserMood.GOOD.moodId, null, true))
                EverydayFlowResolution.UPDATE_CONTENT
            } else {
                EverydayFlowResolution.DO_NOTHING
            }
            return Result.Success(resolution)
        }

        val isReady = todayActivitiesPreferences.isReady()
        val isRestrictionRemoved = todayActivitiesPreferences.isEnabled()

        // Example: chat on, mood tracker off, isEnabled false, isReady true and isVisible false
        // give false, so the result is DO_NOTHING. With isVisible true it becomes SHOW_CHAT.
        val showChat = !isRestrictionRemoved &&
                (!isReady || isVisible) &&
                !isMoodTrackerEnabled

        if (!isMoodTrackerEnabled) {
            return Result.Success(if (showChat) EverydayFlowResolution.SHOW_CHAT else EverydayFlowResolution.DO_NOTHING)
        }

        // No activity recorded for today yet
        val showMood = zenActivityRepository.getActivityForDate(DateUtils2.today) == null

        // A missing activity for today takes precedence over the chat.
        return Result.Success(
            when {
                showMood -> EverydayFlowResolution.SHOW_MOOD_TRACKER
                showChat -> EverydayFlowResolution.SHOW_CHAT
                else -> EverydayFlowResolution.DO_NOTHING
            }
        )
    }
}
