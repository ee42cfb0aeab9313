/*
 * Builds the FeedbackChatHandler that PromoChainFactory pairs with FeedbackChatFlow2. Analytics,
 * PlayerControls, the two use cases and the AnalyticsSink are fetched eagerly on every get(), in
 * that order, so each call yields a new handler with fresh dependencies. Only the flow is
 * deferred.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackAnalytics
import com.dradario.relax.chatflow.feedback.FeedbackChatFlow2
import com.dradario.relax.chatflow.feedback.FeedbackChatHandler
import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoInteractorFactory(
    private val module: ProfileModule,
    private val analyticsHelperProvider: Provider<FeedbackAnalytics>,
    private val flowProvider: Provider<FeedbackChatFlow2>,
    private val todayActivitiesPreferencesProvider: Provider<PlayerControls>,
    private val saveUserFeedbackUseCaseProvider: Provider<SendChatMessageUseCase>,
    private val getRecommendedActivityNumberUseCaseProvider: Provider<TodayActivityUseCase>,
    private val promoControllerProvider: Provider<AnalyticsSink>
) : Factory<FeedbackChatHandler> {
    override fun get(): FeedbackChatHandler {
        val analyticsHelper = analyticsHelperProvider.get()
        // A Lazy breaks the loop with PromoChainFactory, which builds FeedbackChatFlow2 from this
        // handler. The first Lazy.get() calls flowProvider once, and later calls return the same
        // flow.
        val flow: Lazy<FeedbackChatFlow2> = DoubleCheck.lazy(flowProvider)
        val todayActivitiesPreferences = todayActivitiesPreferencesProvider.get()
        val saveUserFeedbackUseCase = saveUserFeedbackUseCaseProvider.get()
        val getRecommendedActivityNumberUseCase = getRecommendedActivityNumberUseCaseProvider.get()
        val promoController = promoControllerProvider.get()
        // Arguments go in the constructor's order, with flow first and analyticsHelper second, not
        // in the order they were fetched.
        return Preconditions.checkNotNull(
            FeedbackChatHandler(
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
