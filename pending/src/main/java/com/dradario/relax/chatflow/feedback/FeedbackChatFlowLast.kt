/*
 * Variant of FeedbackChatFlow that passes null where the others pass a chained ChatView.
 */
package com.dradario.relax.chatflow.feedback

internal class FeedbackChatFlowLast(feedbackChatFlowHandler: FeedbackChatHandlerLast) :
        FeedbackChatFlow(feedbackChatFlowHandler, null)
