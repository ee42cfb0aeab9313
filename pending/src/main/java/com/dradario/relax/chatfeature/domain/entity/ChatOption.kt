/*
 * Describes a reply choice under a message, leading to an optional follow-up message, with an
 * analytics name.
 */
package com.dradario.relax.chatfeature.domain.entity

import com.dradario.relax.util.emptyString

data class ChatOption(
  val id: Int,
  val type: ChatOptionType,
  val messageTextId: Int,
  val nextMessage: ChatMessage?,
  val hasNext: Boolean = nextMessage != null,
  val delay: Long = 1000L,
  var customAnswer: String = String.emptyString(),
  val analyticsName : String = String.emptyString()
)
