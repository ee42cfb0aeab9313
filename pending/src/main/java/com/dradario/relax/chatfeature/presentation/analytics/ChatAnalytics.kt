/*
 * Reports daily chat events through an Analyst, each as an event name plus a map of string
 * parameters. sendAnswer logs the answer and source and also stores them, and sendActivitiesButton
 * reuses whatever was stored last.
 */
package com.dradario.relax.chatfeature.presentation.analytics

import analytics.core.Analyst
import com.dradario.relax.util.emptyString

class ChatAnalytics(private val analyst: Analyst) {

    /**
     * These hold the values from the latest sendAnswer call. Before the first call they keep the
     * value of String.emptyString(), which sendActivitiesButton would then report.
     */
    private var answer = String.emptyString()
    private var source = String.emptyString()

    /**
     * Uses its own source argument, not the stored one. The button parameter is cross when toCross
     * is true, otherwise back.
     */
    fun sendCrossExit(source: String, toCross: Boolean) {
        analyst.logEvent(
            EVENT_CHAT_DAILY_CROSS_EXIT, mapOf(
                SOURCE_PARAM_NAME to source,
                BUTTON_PARAM_NAME to if (toCross) TO_CROSS else TO_BACK
            )
        )
    }

    fun sendActivitiesButton() {
        analyst.logEvent(EVENT_CHAT_DAILY_ACTIVITIES_BUTTON, mapOf(ANSWER_PARAM_NAME to answer, SOURCE_PARAM_NAME to source))
    }

    fun sendAnswer(answer: String, source: String) {
        this.answer = answer
        this.source = source
        analyst.logEvent(EVENT_CHAT_DAILY_ANSWER, mapOf(ANSWER_PARAM_NAME to answer, SOURCE_PARAM_NAME to source))
    }

    private companion object {
        const val EVENT_CHAT_DAILY_ANSWER = "chat_daily_answer"
        const val EVENT_CHAT_DAILY_ACTIVITIES_BUTTON = "chat_daily_activities_button"
        const val EVENT_CHAT_DAILY_CROSS_EXIT = "chat_daily_cross_exit"

        const val TO_CROSS = "cross"
        const val TO_BACK = "back"

        const val ANSWER_PARAM_NAME = "answer"
        const val SOURCE_PARAM_NAME = "source"
        const val BUTTON_PARAM_NAME = "button"
    }
}
