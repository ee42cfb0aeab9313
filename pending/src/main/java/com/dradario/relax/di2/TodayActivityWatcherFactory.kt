/*
 * Builds a TodayRouter and supplies it as an ItemActionListener, from navigation, preference,
 * use-case, analytics and chat-parameter dependencies. get fetches every dependency at once except
 * the NavigationHandler, which it wraps lazily. It then builds an ActivityAnalytics from the
 * Analyst, ZenActivityRepository and MoodTrackerEnabledUseCase and passes it into the router.
 * Finally it calls the ActivityView's showTodayActivity with that router before returning it. Each
 * call therefore creates a new router and a new ActivityAnalytics and makes one more
 * showTodayActivity call.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.presenter.ActivityView
import com.dradario.relax.common.presenter.ItemActionListener
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.consent.ZenFlowerPopupUseCase
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.today.TodayRouter
import com.dradario.relax.todayfeature.domain.usecase.CompletionPopupEnabledUseCase
import com.dradario.relax.todayfeature.domain.usecase.MoodTrackerEnabledUseCase
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowStartFlowUseCase
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import analytics.core.Analyst
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class TodayActivityWatcherFactory(
        private val module: NavigationModule,
        private val screenNavigatorProvider: Provider<NavigationHandler>,
        private val todayActivitiesPreferencesProvider: Provider<PlayerControls>,
        private val needOpenIntroChatUseCaseProvider: Provider<ShouldShowStartFlowUseCase>,
        private val needShowCompletionPopupUseCaseProvider: Provider<CompletionPopupEnabledUseCase>,
        private val todayActivityWatcherDelegateProvider: Provider<ActivityView>,
        private val analystProvider: Provider<Analyst>,
        private val feedbackChatParamsStoreProvider: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
        private val zenActivityRepositoryProvider: Provider<ZenActivityRepository>,
        private val isMoodTrackerEnabledUseCaseProvider: Provider<MoodTrackerEnabledUseCase>,
        private val openZenFlowerPopupUseCaseProvider: Provider<ZenFlowerPopupUseCase>
) : Factory<ItemActionListener> {
    override fun get(): ItemActionListener {
        // DoubleCheck.lazy defers screenNavigatorProvider.get until the router first calls get on
        // the Lazy, then keeps that one instance for this router. The navigator is therefore not
        // resolved while the router is being built.
        val screenNavigatorManager = DoubleCheck.lazy(screenNavigatorProvider)
        val todayActivitiesPreferences = todayActivitiesPreferencesProvider.get()
        val needOpenIntroChatUseCase = needOpenIntroChatUseCaseProvider.get()
        val needShowCompletionPopupUseCase = needShowCompletionPopupUseCaseProvider.get()
        val todayActivityWatcherDelegate = todayActivityWatcherDelegateProvider.get()
        val analyst = analystProvider.get()
        val feedbackChatParamsStore = feedbackChatParamsStoreProvider.get()
        val zenActivityRepository = zenActivityRepositoryProvider.get()
        val isMoodTrackerEnabledUseCase = isMoodTrackerEnabledUseCaseProvider.get()
        val openZenFlowerPopupUseCase = openZenFlowerPopupUseCaseProvider.get()
        // Only three of the fetched values go into ActivityAnalytics, and the Analyst reaches the
        // router only through it.
        val activityAnalytics = ActivityAnalytics(analyst, zenActivityRepository, isMoodTrackerEnabledUseCase)
        // TodayRouter's parameter order differs from the fetch order. PlayerControls comes fourth,
        // after the two flow use cases, and the ConflatedBroadcastChannel of ChatBotParams comes
        // sixth, before the zen flower popup use case.
        val todayRouter = TodayRouter(screenNavigatorManager, needOpenIntroChatUseCase, needShowCompletionPopupUseCase, todayActivitiesPreferences, activityAnalytics, feedbackChatParamsStore, openZenFlowerPopupUseCase)
        // The router is handed to the watcher delegate before it is provided
        todayActivityWatcherDelegate.showTodayActivity(todayRouter)
        return Preconditions.checkNotNull(todayRouter, "Cannot return null from a non-@Nullable @Provides method")
    }
}
