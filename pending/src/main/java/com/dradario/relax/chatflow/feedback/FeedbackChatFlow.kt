/*
 * Asks how the user felt after an activity, offers better, same and worse, and then thanks them.
 * On its own, the thanks message shows a back button and ends the chat. Inside a parent flow, it
 * shows no options and continues with the parent's message. Each chat item is matched to an option
 * for FeedbackHandler and is then also passed to the parent.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.drawable.StringIds
import com.dradario.relax.chatflow.BaseChatFlow
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.chatfeature.domain.entity.ChatOptionType
import com.dradario.relax.chatfeature.domain.entity.ChatView

abstract class FeedbackChatFlow(
    private val handler: FeedbackHandler,
    private val parentFlow: ChatView?
) : BaseChatFlow() {

    val backOption = ChatOption(
        id = 13,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_feedback_back,
        nextMessage = ChatMessage.defaultMessage
    )
    /**
     * With a parent, the thanks message has no buttons and the chat moves on. Without one,
     * nextMessage stays null and backOption is the only way out.
     */
    private val closeOption = parentFlow?.let { listOf<ChatOption>() } ?: listOf(backOption)
    private val nextMessage = parentFlow?.run {
        message ?: ChatMessage.defaultMessage
    }
    private val thanksMessage = ChatMessage(
        id = 1,
        messageTextId = StringIds.chat_flow_feedback_thanks,
        options = closeOption,
        nextMessage = nextMessage
    )
    private val betterOption = ChatOption(
        id = 10,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_feedback_activity_option_better,
        nextMessage = thanksMessage,
        analyticsName = "better"
    )
    private val sameOption = ChatOption(
        id = 11,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_feedback_activity_option_same,
        nextMessage = thanksMessage,
        analyticsName = "same"
    )
    private val worseOption = ChatOption(
        id = 12,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_feedback_activity_option_worse,
        nextMessage = thanksMessage,
        analyticsName = "worse"
    )
    val activityFeelMessage = ChatMessage(
        id = 0,
        messageTextId = StringIds.chat_flow_feedback_activity_feel,
        options = listOf<ChatOption>(betterOption, sameOption, worseOption),
        nextMessage = null
    )
    /**
     * Reports the parent's current message when there is a parent, and otherwise the default
     * message from BaseChatFlow.
     */
    override val currentMessage: ChatMessage
        get() = parentFlow?.currentMessage ?: super.currentMessage

    override val message: ChatMessage
        get() = activityFeelMessage

    override fun clearChat() { /*do nothing*/
    }

    override fun addMessageItem(message: ChatMessageItem) {
        // Items whose id matches no collected option are ignored here but still reach the parent.
        answers.firstOrNull { it.id == message.id }?.let { handler.onAnswerSelected(it) }
        parentFlow?.addMessageItem(message)
    }
}
