/*
 * Models a bot chat message as a node that either continues to nextMessage or offers options.
 */
package com.dradario.relax.chatfeature.domain.entity

import com.dradario.relax.util.emptyString

data class ChatMessage(
  val id: Int,
  val messageTextId: Int = -1,
  val messageImageId: Int = -1,
  val arg: () -> String = { String.emptyString() },
  val options: List<ChatOption>?,
  val nextMessage: ChatMessage?,
  val hasNext: Boolean = nextMessage != null,
  val delay: Long = 1000L
) {
  companion object {
    val defaultMessage =
      ChatMessage(id = -1, options = null, nextMessage = null, delay = 1000L)
    val instantMessage =
      ChatMessage(id = -1, options = null, nextMessage = null, delay = 0L)
    val endMessage =
      ChatMessage(id = Int.MAX_VALUE, options = null, nextMessage = null, delay = 0L)
  }
}
