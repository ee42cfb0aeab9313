/*
 * Builds a FeedbackChatHandlerLast by resolving five dependencies from their providers and passing
 * them to ProfileModule.provideFeedbackChatPresenter, together with a deferred
 * FeedbackChatFlowLast. A null result from the module becomes a NullPointerException with the
 * fixed message, so a null handler never reaches callers.
 */
package com.dradario.relax.chat.di

import com.dradario.relax.chatflow.feedback.FeedbackAnalytics
import com.dradario.relax.chatflow.feedback.FeedbackChatFlowLast
import com.dradario.relax.chatflow.feedback.FeedbackChatHandlerLast
import com.dradario.relax.chatfeature.usecase.SendChatMessageUseCase
import com.dradario.relax.common.domain.usecase.TodayActivityUseCase
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.ads.AnalyticsSink
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FeedbackChatPresenterFactory(
  private val module: ProfileModule,
  private val analyticsHelper: Provider<FeedbackAnalytics>,
  private val flow: Provider<FeedbackChatFlowLast>,
  private val todayActivitiesPreferences: Provider<PlayerControls>,
  private val saveUserFeedbackUseCase: Provider<SendChatMessageUseCase>,
  private val getRecommendedActivityNumberUseCase: Provider<TodayActivityUseCase>,
  private val promoController: Provider<AnalyticsSink>
) : Factory<FeedbackChatHandlerLast> {
  /**
   * Only flow is wrapped with DoubleCheck.lazy. The FeedbackChatFlowLast is not built until the
   * handler first asks for it, and that handler then reuses it. The other five arguments are
   * resolved during this call.
   */
  override fun get(): FeedbackChatHandlerLast =
      Preconditions.checkNotNull(module.provideFeedbackChatPresenter(analyticsHelper.get(),
      DoubleCheck.lazy(flow), todayActivitiesPreferences.get(), saveUserFeedbackUseCase.get(),
      getRecommendedActivityNumberUseCase.get(), promoController.get()), "Cannot return null from a non-@Nullable @Provides method")
}
