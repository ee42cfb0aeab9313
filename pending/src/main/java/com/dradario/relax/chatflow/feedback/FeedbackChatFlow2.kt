/*
 * Ties FeedbackChatFlow to the plain FeedbackChatHandler and passes the chained ChatView through
 * unchanged.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.domain.entity.ChatView

internal class FeedbackChatFlow2(
    feedbackChatFlowHandler: FeedbackChatHandler,
    chainedFlow: ChatView
) : FeedbackChatFlow(feedbackChatFlowHandler, chainedFlow)
