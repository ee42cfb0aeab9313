/*
 * Ties FeedbackHandler to FeedbackChatFlow2 and forwards all six dependencies in the same order.
 * FeedbackChatFlow2 needs this handler to be built, and this handler needs that flow, so the flow
 * comes in as a Lazy. That breaks the cycle, because the flow is only fetched after both objects
 * exist.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy

internal class FeedbackChatHandler(
    chatFlow: Lazy<FeedbackChatFlow2>,
    analyst: FeedbackAnalytics,
    todayActivitiesPreferences: PlayerControls,
    saveUserFeedbackUseCase: SendChatMessageUseCase,
    getRecommendedActivityNumberUseCase: TodayActivityUseCase,
    promoController: AnalyticsSink
) : FeedbackHandler(chatFlow, analyst, todayActivitiesPreferences, saveUserFeedbackUseCase, getRecommendedActivityNumberUseCase, promoController)
