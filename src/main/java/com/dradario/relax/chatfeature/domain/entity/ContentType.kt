/*
 * Kinds of content a chat message item can show.
 */
package com.dradario.relax.chatfeature.domain.entity

enum class ContentType {
  TEXT,
  IMAGE
}
