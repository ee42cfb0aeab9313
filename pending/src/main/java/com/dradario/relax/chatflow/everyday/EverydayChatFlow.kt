/*
 * Defines the everyday mood chat as a fixed graph of messages and options. A greeting with delay
 * 250L leads to a mood question, and each mood option leads to a good, bad or neutral reaction.
 * Every reaction runs into two closing messages that offer the finish button. Chat events are
 * passed on to ChatFlowHandler, which decides what to save and track from the option ids and the
 * recorded source.
 */
package com.dradario.relax.chatflow.everyday

import com.dradario.relax.drawable.StringIds
import com.dradario.relax.chatflow.BaseChatFlow
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.chatfeature.domain.entity.ChatOptionType

class EverydayChatFlow(private val handler: ChatFlowHandler) : BaseChatFlow() {

    /**
     * Public, like the mood options, because ChatFlowHandler compares selected ids against these
     * ids. Properties are initialized top to bottom, so each message or option must be declared
     * after everything it points to.
     */
    val finishOption = ChatOption(
        id = 65,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_finish,
        nextMessage = ChatMessage.defaultMessage
    )
    private val finishMessage = ChatMessage(
        id = 4,
        messageTextId = StringIds.chat_flow_everyday_finish,
        options = listOf(finishOption),
        nextMessage = null
    )
    private val finishFollowUpMessage = ChatMessage(
        id = 3,
        messageTextId = StringIds.chat_flow_everyday_finish,
        options = listOf(finishOption),
        nextMessage = finishMessage
    )
    private val goodReactionMessage = ChatMessage(
        id = 32,
        messageTextId = StringIds.chat_flow_everyday_reaction_good,
        options = null,
        nextMessage = finishFollowUpMessage
    )
    /**
     * Shared by the stressed, sad and insomnia options, although ChatFlowHandler records insomnia
     * as SLEEP rather than BAD.
     */
    private val badReactionMessage = ChatMessage(
        id = 33,
        messageTextId = StringIds.chat_flow_everyday_reaction_bad,
        options = null,
        nextMessage = finishFollowUpMessage
    )
    private val neutralReactionMessage = ChatMessage(
        id = 34,
        messageTextId = StringIds.chat_flow_everyday_reaction_neutral,
        options = null,
        nextMessage = finishFollowUpMessage
    )
    val goodOption = ChatOption(
        id = 16,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_answer_1_variant_1,
        nextMessage = goodReactionMessage,
        analyticsName = "good"
    )
    val stressedOption = ChatOption(
        id = 17,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_answer_1_variant_2,
        nextMessage = badReactionMessage,
        analyticsName = "stressed"
    )
    val sadOption = ChatOption(
        id = 18,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_answer_1_variant_3,
        nextMessage = badReactionMessage,
        analyticsName = "sad"
    )
    val insomniaOption = ChatOption(
        id = 19,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_answer_1_variant_5,
        nextMessage = badReactionMessage,
        analyticsName = "can’t asleep"
    )
    val indifferentOption = ChatOption(
        id = 20,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_everyday_user_answer_1_variant_4,
        nextMessage = neutralReactionMessage,
        analyticsName = "indifferent"
    )
    /**
     * The question text is drawn once from seven variants when the flow is built, so it stays the
     * same for the life of this instance.
     */
    private val moodQuestionMessage = ChatMessage(
        id = 1,
        messageTextId = listOf(
            StringIds.chat_flow_everyday_question_1_variant_1,
            StringIds.chat_flow_everyday_question_1_variant_2,
            StringIds.chat_flow_everyday_question_1_variant_3,
            StringIds.chat_flow_everyday_question_1_variant_4,
            StringIds.chat_flow_everyday_question_1_variant_5,
            StringIds.chat_flow_everyday_question_1_variant_6,
            StringIds.chat_flow_everyday_question_1_variant_7
        ).random(),
        options = listOf(
            goodOption,
            stressedOption,
            sadOption,
            indifferentOption,
            insomniaOption
        ),
        nextMessage = null
    )
    private val greetingMessage = ChatMessage(
        id = 0,
        messageTextId = StringIds.chat_flow_everyday_greetings,
        options = null,
        nextMessage = moodQuestionMessage,
        delay = 250L
    )
    /**
     * Entry point of the graph: greeting, then question, then reaction, then the two closing
     * messages.
     */
    override val message: ChatMessage
        get() = greetingMessage

    /**
     * Clearing the chat counts as a start, so ChatFlowHandler reports a cross exit with the flag
     * set to true.
     */
    override fun clearChat() {
        handler.onStart(source)
    }

    /**
     * Only the item id is passed on, and ChatFlowHandler treats it as an option id.
     */
    override fun addMessageItem(message: ChatMessageItem) {
        handler.onOptionSelected(message.id, source)
    }

    override fun onBackPressed() {
        handler.onBackPressed(source)
    }
}
