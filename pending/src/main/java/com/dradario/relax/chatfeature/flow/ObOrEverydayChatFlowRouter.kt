/*
 * Maps a ChatBot value to a chat flow: ChatBotType.OB yields the onboarding flow and
 * ChatBotType.EVERYDAY yields the everyday flow. Each flow sits behind a dagger Lazy, so only the
 * flow actually requested gets built.
 */
package com.dradario.relax.chatfeature.flow

import com.dradario.relax.chatflow.everyday.EverydayChatFlow
import com.dradario.relax.chatbot.onboarding.ChatBotOnboardingFlow
import com.dradario.relax.chatfeature.domain.entity.ChatView
import com.dradario.relax.common.chatbot.ChatBot
import com.dradario.relax.common.chatbot.ChatBotType
import dagger.Lazy

class ObOrEverydayChatFlowRouter(
    private val obChatFlow: Lazy<ChatBotOnboardingFlow>,
    private val everydayChatFlow: Lazy<EverydayChatFlow>
) : ChatMessageMapper {

    /**
     * Any other ChatBot value reaches the else branch and throws IllegalArgumentException with no
     * message.
     */
    override fun getChatFlow(type: ChatBot): ChatView = when (type) {
        ChatBotType.OB -> obChatFlow.get()
        ChatBotType.EVERYDAY -> everydayChatFlow.get()
        else -> throw IllegalArgumentException()
    }
}
