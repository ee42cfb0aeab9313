/*
 * Declares the chat screen's operations plus a helper that walks outward from getMessage() and
 * returns reachable options in discovery order.
 */
package com.dradario.relax.chatfeature.domain.entity

import com.dradario.relax.core.domain.entity.ZenActivityType

interface ChatView {
  fun startMessage(): ChatMessage

  fun clearChat()

  fun showMessageText(messageTextId: Int)

  fun addMessageItem(item: ChatMessageItem)

  fun openActivity(activityType: ZenActivityType)

  fun openLink(url: String)

  fun onBackPressed()

  fun addUserMessage(text: String)

  fun getMessage(): ChatMessage

  object ChatOptionCollector {
    // Walks the message chain and collects the reachable options, unique by their text id.
    @JvmStatic
    fun collectOptions(chatView: ChatView): List<ChatOption> {
      val chatMessage = chatView.getMessage()
      return mutableSetOf<ChatOption>().apply {
        fun collect(chatMessage: ChatMessage) {
          if (chatMessage in listOf(ChatMessage.defaultMessage, ChatMessage.instantMessage)) {
            return
          }
          // A continuing message's own options are skipped.
          if (chatMessage.hasNext) {
            chatMessage.nextMessage?.let { nextChatMessage -> collect(nextChatMessage) }
          } else {
            chatMessage.options?.forEach {
              // An option already in the set makes return leave this message, skipping its
              // remaining options and avoiding repeat walks.
              if (add(it)) {
                it.nextMessage?.let { nextChatMessage -> collect(nextChatMessage) }
              } else {
                return
              }
            }
          }
        }
        collect(chatMessage)
      }
          .map { it.messageTextId to it }
          .distinctBy { it.first }
          .map { it.second }
    }
  }
}
