/*
 * Ties FeedbackChatFlow to FeedbackChatHandlerSecond and passes the chained ChatView through
 * unchanged.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.domain.entity.ChatView

internal class FeedbackChatFlowSecond(
    feedbackChatFlowHandler: FeedbackChatHandlerSecond,
    chainedFlow: ChatView
) : FeedbackChatFlow(feedbackChatFlowHandler, chainedFlow)
