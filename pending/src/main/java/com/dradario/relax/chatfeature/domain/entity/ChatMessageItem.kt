/*
 * Holds one rendered chat row, from bot or user, showing text or an image resource.
 */
package com.dradario.relax.chatfeature.domain.entity

import com.dradario.relax.util.emptyString

data class ChatMessageItem(
  val id: Int,
  val contentType: ContentType,
  val userType: UserType,
  val resId: Int,
  var lastOfBatch: Boolean = true,
  var typing: Boolean = false,
  val text: String? = null,
  val arg: () -> String = { String.emptyString() }
)
