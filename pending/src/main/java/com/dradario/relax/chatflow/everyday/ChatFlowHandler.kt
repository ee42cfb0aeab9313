/*
 * Turns answers in the everyday mood chat into a saved user mood and analytics events.
 * EverydayChatFlow forwards each picked option id to onOptionSelected, which remembers the mood
 * that option maps to. Only the finish option saves that mood, and it asks for recommendations to
 * be updated. onStart and onBackPressed both report a cross exit and differ only in its flag. A
 * daily-start source also saves a good mood right away.
 */
package com.dradario.relax.chatflow.everyday

import com.dradario.relax.chatfeature.presentation.analytics.ChatAnalytics
import com.dradario.relax.common.domain.usecase.SaveUserMoodUseCase
import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.util.extensions.lazyNone
import dagger.Lazy
import javax.inject.Inject

class ChatFlowHandler @Inject constructor(
    private val updateUserMoodUseCase: SaveUserMoodUseCase,
    private val analyst: ChatAnalytics,
    private val flow: Lazy<EverydayChatFlow>
) {

    private val everydayFlow by lazyNone { flow.get() }
    /**
     * Set by a mood option and read by the finish option, so a mood option must be picked first or
     * the lateinit access throws.
     */
    private lateinit var userMood: UserMood

    fun onOptionSelected(optionId: Int, source: String) {
        // Ids are matched against the flow's options, and an id with no match does nothing.
        // Stressed and sad map to BAD, good and indifferent map to GOOD, and insomnia maps to
        // SLEEP.
        when (optionId) {
            everydayFlow.stressedOption.id -> {
                userMood = UserMood.BAD
                analyst.sendAnswer(everydayFlow.stressedOption.analyticsName, source)
            }
            everydayFlow.sadOption.id -> {
                userMood = UserMood.BAD
                analyst.sendAnswer(everydayFlow.sadOption.analyticsName, source)
            }
            everydayFlow.goodOption.id -> {
                userMood = UserMood.GOOD
                analyst.sendAnswer(everydayFlow.goodOption.analyticsName, source)
            }
            everydayFlow.indifferentOption.id -> {
                userMood = UserMood.GOOD
                analyst.sendAnswer(everydayFlow.indifferentOption.analyticsName, source)
            }
            everydayFlow.insomniaOption.id -> {
                userMood = UserMood.SLEEP
                analyst.sendAnswer(everydayFlow.insomniaOption.analyticsName, source)
            }
            everydayFlow.finishOption.id -> {
                analyst.sendActivitiesButton()
                updateUserMoodUseCase.execute(
                    SaveUserMoodUseCase.UserMoodInput(
                        userMoodId = userMood.moodId,
                        calendarUserMoodId = null,
                        needToUpdateRecommendations = true
                    )
                )
            }
        }
    }

    fun onBackPressed(source: String) = handleSource(source, false)

    fun onStart(source: String) = handleSource(source, true)

    private fun handleSource(source: String, crossExit: Boolean) {
        analyst.sendCrossExit(source, crossExit)
        if (source == ChatBotParams.Source.DAILY_START.title) {
            updateUserMoodUseCase.execute(
                SaveUserMoodUseCase.UserMoodInput(
                    userMoodId = UserMood.GOOD.moodId,
                    calendarUserMoodId = null,
                    needToUpdateRecommendations = true
                )
            )
        }
    }
}
