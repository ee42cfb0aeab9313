/*
 * Reacts to events from the onboarding chat flow by logging analytics and, on leaving, writing the
 * player settings through PlayerControls. The flow takes this presenter in its constructor, so the
 * presenter receives the flow through dagger Lazy and only resolves it on first use. A
 * second-question answer stores a UserType, and finishing later applies it as the repeat count.
 * Exiting early skips that answer and instead saves a GOOD mood and uses VISUAL.
 */
package com.dradario.relax.chatbot.onboarding

import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.extensions.lazyNone
import com.dradario.relax.core.extensions.setLevelWithDefault
import com.dradario.relax.core.extensions.setTimestampWithDefault
import dagger.Lazy

class ChatBotOnboardingPresenter(
    private val todayActivitiesPreferences: PlayerControls,
    private val chatBotAnalyticsHelper: ChatBotAnalyticsHelper,
    private val updateUserMoodUseCase: SaveUserMoodUseCase,
    private val obFlow: Lazy<ChatBotOnboardingFlow>
) {

    /**
     * Resolved on the first answer, after the flow has finished constructing and has called
     * onStart.
     */
    private val flow by lazyNone { obFlow.get() }

    private var userType: UserType? = null

    fun onStart() {
        chatBotAnalyticsHelper.logStarted()
    }

    /**
     * Membership is checked through list contains, while goToOption is matched by id. Options that
     * fit no branch, such as gotItOption, are ignored.
     */
    fun onAnswer(answer: ChatOption) {
        when {
            flow.broughtMessage.options?.contains(answer) ?: false -> chatBotAnalyticsHelper.logAnswerOne(answer)
            flow.oceanMessage.options?.contains(answer) ?: false -> handleSecondQuestion(answer)
            answer.id == flow.goToOption.id -> finishOnboarding()
        }
    }

    fun onExit() {
        exitOnboarding(crossExit = false)
    }

    fun onCrossExit() {
        exitOnboarding(crossExit = true)
    }

    private fun handleSecondQuestion(answer: ChatOption) {
        userType = when (answer.id) {
            flow.soundOption.id -> UserType.AUDITORY
            flow.viewOption.id -> UserType.VISUAL
            flow.waterOption.id -> UserType.KINESTHETIC
            else -> UserType.UNKNOWN
        }
        chatBotAnalyticsHelper.logAnswerTwo(answer)
    }

    /**
     * If the second question was never answered, userType is still null and the repeat count is
     * left unchanged. The other settings are written in either case.
     */
    private fun finishOnboarding() {
        userType?.let { todayActivitiesPreferences.setRepeatCount(it.id) }
        todayActivitiesPreferences.setFavorite(true)
        todayActivitiesPreferences.setSelected(true)
        todayActivitiesPreferences.setTimestampWithDefault()
        todayActivitiesPreferences.setLevelWithDefault()
        chatBotAnalyticsHelper.logFinishButton()
    }

    /**
     * Logs "cross" or "back" along with whatever answers are stored so far, then applies fixed
     * defaults instead of the user's answers.
     */
    private fun exitOnboarding(crossExit: Boolean) {
        chatBotAnalyticsHelper.logCrossExit(crossExit)
        updateUserMoodUseCase.execute(SaveUserMoodUseCase.UserMoodInput(UserMood.GOOD.moodId, null, false))
        todayActivitiesPreferences.setRepeatCount(UserType.VISUAL.id)
        todayActivitiesPreferences.setFavorite(true)
        todayActivitiesPreferences.setSelected(true)
        todayActivitiesPreferences.setTimestampWithDefault()
        todayActivitiesPreferences.setLevelWithDefault()
    }

}
