/*
 * Builds a FeedbackAnalytics around the Analyst from analystProvider, a new one per get().
 * PromoFlowFactory and PromoInteractorFactory take this type for their feedback handlers.
 */
package com.dradario.relax.chat.di

import analytics.core.Analyst
import com.dradario.relax.chatflow.feedback.FeedbackAnalytics
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class PromoAnalyticsFactory(
    private val module: ProfileModule,
    private val analystProvider: Provider<Analyst>
) : Factory<FeedbackAnalytics> {
    override fun get(): FeedbackAnalytics {
        val analyst = analystProvider.get()
        return Preconditions.checkNotNull(
            FeedbackAnalytics(analyst),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
