/*
 * Ties FeedbackHandler to FeedbackChatFlowSecond and forwards every dependency in order. The flow
 * is a Lazy because FeedbackChatFlowSecond needs this handler to be built, so the flow can only be
 * fetched once both exist.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy

internal class FeedbackChatHandlerSecond(
    chatFlow: Lazy<FeedbackChatFlowSecond>,
    analyst: FeedbackAnalytics,
    todayActivitiesPreferences: PlayerControls,
    saveUserFeedbackUseCase: SendChatMessageUseCase,
    getRecommendedActivityNumberUseCase: TodayActivityUseCase,
    promoController: AnalyticsSink
) : FeedbackHandler(chatFlow, analyst, todayActivitiesPreferences, saveUserFeedbackUseCase, getRecommendedActivityNumberUseCase, promoController)
