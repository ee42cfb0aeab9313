/*
 * Declares one conversion, from a ChatBot entity into a ChatView.
 */
package com.dradario.relax.chatfeature.flow;

import com.dradario.relax.chatfeature.domain.entity.ChatView;
import com.dradario.relax.common.chatbot.ChatBot;

public interface ChatMessageMapper {
    ChatView map(ChatBot entity);
}
