/*
 * Scripts the onboarding chat as a fixed graph of ChatMessage nodes, where each node either leads
 * straight to its nextMessage or offers ChatOption buttons whose nextMessage continues the path.
 * The conversation starts at hiMessage, passes through the greeting messages, asks two questions
 * (broughtMessage, then oceanMessage), and ends at goToOption, which points back to the default
 * message. The flow itself only reports events: user taps, the close button and back presses are
 * forwarded to ChatBotOnboardingPresenter, which reads the public nodes and options to tell which
 * question an answer belongs to.
 */
package com.dradario.relax.chatbot.onboarding

import com.dradario.relax.drawable.DrawableIds
import com.dradario.relax.drawable.StringIds
import com.dradario.relax.chatflow.BaseChatFlow
import com.dradario.relax.chatfeature.domain.entity.ChatMessage
import com.dradario.relax.chatfeature.domain.entity.ChatMessageItem
import com.dradario.relax.chatfeature.domain.entity.ChatOption
import com.dradario.relax.chatfeature.domain.entity.ChatOptionType
import com.dradario.relax.chatfeature.domain.entity.UserType

class ChatBotOnboardingFlow(
    private val handler: ChatBotOnboardingPresenter
) : BaseChatFlow() {

    /**
     * Clearing the chat counts as leaving through the close button, so the presenter logs it as
     * "cross" rather than "back".
     */
    override fun clearChat() {
        handler.onCrossExit()
    }

    /**
     * Evaluated on each read, so it returns the finished hiMessage node even though that property
     * is declared further down.
     */
    override val message: ChatMessage
        get() = hiMessage

    /**
     * Only taps made by the user reach the presenter. The option is found by id among
     * allOptions(), and an item whose id matches no option is ignored. For example, a tap with id
     * 12 resolves to soundOption.
     */
    override fun addMessageItem(message: ChatMessageItem) {
        if (message.userType != UserType.USER) return
        allOptions().find { it.id == message.id }?.let { handler.onAnswer(it) }
    }

    /**
     * Back navigation ends onboarding as an exit with the "back" button value.
     */
    override fun onBackPressed() {
        handler.onExit()
    }

    /**
     * Nodes are declared from the end of the conversation backwards, so every nextMessage target
     * is already initialized when a later node refers to it.
     */
    @Suppress("PrivatePropertyName")
    private val rootNode = ChatMessage.defaultMessage

    /**
     * This is the final button. The presenter recognises it by id to finish onboarding, and it has
     * no analyticsName because no answer event is logged for it.
     */
    val goToOption = ChatOption(
        id = 15,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_ob_option_go_to,
        nextMessage = rootNode
    )

    private val enjoyMessage = ChatMessage(
        id = 10,
        messageTextId = StringIds.chat_flow_ob_enjoy,
        options = listOf(
            goToOption
        ),
        nextMessage = null
    )

    private val flowerImageMessage = ChatMessage(
        id = 9,
        messageImageId = DrawableIds.img_chat_flower,
        options = null,
        nextMessage = enjoyMessage
    )

    private val flowerMessage = ChatMessage(
        id = 9,
        messageTextId = StringIds.chat_flow_ob_flower,
        options = null,
        nextMessage = flowerImageMessage
    )

    /**
     * Acknowledges the completing message and leads on to the flower text and image before the
     * final button appears.
     */
    private val gotItOption =
        ChatOption(
            id = 14,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_got_it,
            nextMessage = flowerMessage
        )

    private val completingMessage = ChatMessage(
        id = 8,
        messageTextId = StringIds.chat_flow_ob_completing,
        options = listOf(
            gotItOption
        ),
        nextMessage = null
    )

    private val activitiesMessage = ChatMessage(
        id = 7,
        messageImageId = DrawableIds.img_chat_activities,
        options = null,
        nextMessage = completingMessage
    )

    /**
     * All three answers to the second question lead to the same activitiesMessage, so the choice
     * does not change the path. The presenter maps viewOption, soundOption and waterOption by id
     * to VISUAL, AUDITORY and KINESTHETIC.
     */
    val viewOption = ChatOption(
        id = 13,
        type = ChatOptionType.BUTTON,
        messageTextId = StringIds.chat_flow_ob_option_view,
        nextMessage = activitiesMessage,
        analyticsName = "view"
    )

    val soundOption =
        ChatOption(
            id = 12,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_sound,
            nextMessage = activitiesMessage,
            analyticsName = "sound"
        )

    val waterOption =
        ChatOption(
            id = 11,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_water,
            nextMessage = activitiesMessage,
            analyticsName = "in water"
        )

    /**
     * Public so the presenter can check whether a tapped option is a second-question answer.
     */
    val oceanMessage = ChatMessage(
        id = 6,
        messageTextId = StringIds.chat_flow_ob_ocean,
        options = listOf(viewOption, soundOption, waterOption),
        nextMessage = null
    )

    /**
     * All five first-question options lead to oceanMessage, so this answer is only recorded for
     * analytics.
     */
    private val feelBetterOption =
        ChatOption(
            id = 9,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_feel_better,
            nextMessage = oceanMessage,
            analyticsName = "feel better"
        )

    private val sleepBetterOption =
        ChatOption(
            id = 8,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_sleep_better,
            nextMessage = oceanMessage,
            analyticsName = "sleep better"
        )

    private val meditatingOption =
        ChatOption(
            id = 7,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_meditating,
            nextMessage = oceanMessage,
            analyticsName = "learn to meditate"
        )

    private val deeperMeditatingOption =
        ChatOption(
            id = 6,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_deeper_meditating,
            nextMessage = oceanMessage,
            analyticsName = "deeper meditation"
        )

    private val otherOption =
        ChatOption(
            id = 5,
            type = ChatOptionType.BUTTON,
            messageTextId = StringIds.chat_flow_ob_option_other,
            nextMessage = oceanMessage,
            analyticsName = "other"
        )

    /**
     * Public so the presenter can check whether a tapped option is a first-question answer.
     */
    val broughtMessage = ChatMessage(
        id = 5,
        messageTextId = StringIds.chat_flow_ob_brought,
        options = listOf(
            feelBetterOption,
            sleepBetterOption,
            meditatingOption,
            deeperMeditatingOption,
            otherOption
        ),
        nextMessage = null
    )

    private val prepareMessage: ChatMessage = ChatMessage(
        id = 4,
        messageTextId = StringIds.chat_flow_ob_prepare,
        options = null,
        nextMessage = broughtMessage
    )

    private val seeMessage: ChatMessage = ChatMessage(
        id = 3,
        messageTextId = StringIds.chat_flow_ob_see,
        options = null,
        nextMessage = prepareMessage
    )

    private val congratulateMessage: ChatMessage = ChatMessage(
        id = 1,
        messageTextId = StringIds.chat_flow_ob_congratulate,
        options = null,
        nextMessage = seeMessage
    )

    /**
     * Starting node returned by message.
     */
    private val hiMessage: ChatMessage = ChatMessage(
        id = 0,
        messageTextId = StringIds.chat_flow_ob_hi,
        options = null,
        nextMessage = congratulateMessage
    )

    /**
     * Runs after every node above is built and logs the start event once for each flow instance.
     */
    init {
        handler.onStart()
    }

}
