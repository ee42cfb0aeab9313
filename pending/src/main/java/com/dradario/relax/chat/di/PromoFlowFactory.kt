/*
 * Builds the FeedbackChatHandlerSecond, which PromoStateFactory passes into
 * FeedbackChatFlowSecond, from six dependencies. On each get(), five are fetched eagerly in the
 * order they are declared, and only the flow is wrapped in a Lazy. PromoInteractorFactory wires
 * FeedbackChatHandler the same way for FeedbackChatFlow2.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackAnalytics
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowSecond
import com.dradario.relax.chatflow.feedback.FeedbackChatHandlerSecond
import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoFlowFactory(
    private val module: ProfileModule,
    private val analyticsHelperProvider: Provider<FeedbackAnalytics>,
    private val flowProvider: Provider<FeedbackChatFlowSecond>,
    private val todayActivitiesPreferencesProvider: Provider<PlayerControls>,
    private val saveUserFeedbackUseCaseProvider: Provider<SendChatMessageUseCase>,
    private val getRecommendedActivityNumberUseCaseProvider: Provider<TodayActivityUseCase>,
    private val promoControllerProvider: Provider<AnalyticsSink>
) : Factory<FeedbackChatHandlerSecond> {
    override fun get(): FeedbackChatHandlerSecond {
        val analyticsHelper = analyticsHelperProvider.get()
        // This is deferred because PromoStateFactory needs this handler to build
        // FeedbackChatFlowSecond. The Lazy calls flowProvider.get() once, on first use, and
        // returns that instance afterwards.
        val flow: Lazy<FeedbackChatFlowSecond> = DoubleCheck.lazy(flowProvider)
        val todayActivitiesPreferences = todayActivitiesPreferencesProvider.get()
        val saveUserFeedbackUseCase = saveUserFeedbackUseCaseProvider.get()
        val getRecommendedActivityNumberUseCase = getRecommendedActivityNumberUseCaseProvider.get()
        val promoController = promoControllerProvider.get()
        // The constructor order is flow, analytics, PlayerControls, the two use cases, then
        // AnalyticsSink. This differs from the fetch order above, so keep the constructor's order
        // when adding parameters.
        return Preconditions.checkNotNull(
            FeedbackChatHandlerSecond(
                flow,
                analyticsHelper,
                todayActivitiesPreferences,
                saveUserFeedbackUseCase,
                getRecommendedActivityNumberUseCase,
                promoController
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
