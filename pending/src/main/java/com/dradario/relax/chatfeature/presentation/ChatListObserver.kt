/*
 * Submits each non-null message list to the fragment's adapter in reverse order, so [a, b, c]
 * arrives as [c, b, a]; a null list is ignored.
 */
package com.dradario.relax.chatfeature.presentation

import com.dradario.relax.chatfeature.domain.entity.ChatMessage

internal class ChatListObserver(private val fragment: ChatBotFragment<out ChatViewModel>) :
    (List<ChatMessage>?) -> Unit {

    override fun invoke(chatMessages: List<ChatMessage>?) {
        chatMessages?.let {
            fragment.adapter?.submitList(it.toMutableList().asReversed())
        }
    }
}
