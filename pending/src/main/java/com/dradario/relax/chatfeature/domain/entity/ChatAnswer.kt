/*
 * Pairs an answer string with the activity feedback data it carries.
 */
package com.dradario.relax.chatfeature.domain.entity

import com.dradario.relax.chatflow.feedback.ActivityFeedbackData

class ChatAnswer(
  val answer: String,
  val params: ActivityFeedbackData
)
