/*
 * Who authored a chat message item: the bot or user.
 */
package com.dradario.relax.chatfeature.domain.entity

enum class UserType {
  BOT,
  USER
}
