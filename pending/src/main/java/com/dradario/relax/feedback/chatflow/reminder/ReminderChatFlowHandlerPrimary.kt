/*
 * Handles a chosen reminder option by comparing its id with the flow's set and cancel options. Set
 * records a screen and then refreshes the listener; cancel records an event only; any other id
 * does nothing. The flow is a Lazy because ReminderChatFlowPrimary takes this handler in its
 * constructor.
 */
package com.dradario.relax.feedback.chatflow.reminder

import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.core.ads.AnalyticsSink
import com.dradario.relax.o.chatbot.listener.ChatRefreshListener
import com.dradario.relax.util.extensions.lazyNone
import dagger.Lazy

class ReminderChatFlowHandlerPrimary(
    private val chatFlow: Lazy<ReminderChatFlowPrimary>,
    private val promoController: AnalyticsSink,
    private val reminderClickListener: ChatRefreshListener
) {

    /**
     * Fetches the flow on first use and then keeps it, so each later call reuses the same
     * instance.
     */
    private val lazyChatFlow = lazyNone { chatFlow.get() }

    fun handleAnswer(answer: ChatOption) {
        // The branches are checked top to bottom, so if the set and cancel ids were ever equal,
        // only the set branch would run.
        when (answer.id) {
            lazyChatFlow.value.getSetOption().id -> {
                promoController.trackScreen("feedback_chat")
                reminderClickListener.refresh()
            }
            lazyChatFlow.value.getCancelOption().id -> promoController.trackEvent("feedback_chat")
        }
    }
}
