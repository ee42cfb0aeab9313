/*
 * Kinds of chat option: fixed buttons or custom answers.
 */
package com.dradario.relax.chatfeature.domain.entity

enum class ChatOptionType {
  BUTTON,
  CUSTOM
}
