/*
 * Ties FeedbackHandler to FeedbackChatFlowLast and forwards every dependency unchanged.
 * FeedbackChatFlowLast takes this handler in its constructor, so the flow has to come in as a
 * Lazy. Fetching it eagerly here would make the two constructors depend on each other.
 */
package com.dradario.relax.chatflow.feedback

import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy

/**
 * The arguments must keep the order of FeedbackHandler's parameters, because the call passes them
 * by position.
 */
internal class FeedbackChatHandlerLast(chatFlow: Lazy<FeedbackChatFlowLast>,
                                       analyst: FeedbackAnalytics,
                                       todayActivitiesPreferences: PlayerControls,
                                       saveUserFeedbackUseCase: SendChatMessageUseCase,
                                       getRecommendedActivityNumberUseCase: TodayActivityUseCase,
                                       promoController: AnalyticsSink)
    : FeedbackHandler(chatFlow, analyst, todayActivitiesPreferences, saveUserFeedbackUseCase, getRecommendedActivityNumberUseCase, promoController)
