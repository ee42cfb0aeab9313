/*
 * Records the user's answers to the two onboarding questions and sends them as analytics events
 * through the Analyst. The finish and exit events carry both stored answers, so they report
 * whichever options were picked last.
 */
package com.dradario.relax.chatbot.onboarding

import analytics.core.Analyst
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.core.extensions.emptyString

class ChatBotAnalyticsHelper(private val analyst: Analyst) {

    /**
     * Each answer keeps its initial value until logAnswerOne or logAnswerTwo runs, so an early
     * exit reports unanswered questions this way.
     */
    private var answer1: String = String.emptyString()
    private var answer2: String = String.emptyString()

    fun logFinishButton() {
        analyst.logEvent("chat_intro_finish_button", mapOf("answer_1" to answer1, "answer_2" to answer2))
    }

    fun logAnswerOne(answer: ChatOption) {
        answer1 = answer.analyticsName
        analyst.logEvent("chat_intro_answer_1", mapOf("answer" to answer1))
    }

    fun logAnswerTwo(answer: ChatOption) {
        answer2 = answer.analyticsName
        analyst.logEvent("chat_intro_answer_2", mapOf("answer" to answer2))
    }

    fun logCrossExit(crossExit: Boolean) {
        analyst.logEvent("chat_intro_cross_exit", mapOf("answer_1" to answer1, "answer_2" to answer2, "button" to if (crossExit) "cross" else "back"))
    }

    fun logStarted() {
        analyst.logEventWithoutParams("chat_intro_started")
    }
}
