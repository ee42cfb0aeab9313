/*
 * Error thrown when a feedback answer value is not recognised.
 */
package com.dradario.relax.chatfeature.domain.entity.exception

import com.dradario.relax.chat.domain.entity.FeedbackAnswer

class UnknownAnswerException(answer: FeedbackAnswer) : IllegalArgumentException("Unknown answer $answer")
