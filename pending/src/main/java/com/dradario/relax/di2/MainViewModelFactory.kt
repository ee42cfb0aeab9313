/*
 * Creates MainViewModel, returned as a plain androidx ViewModel, from sixteen injected
 * collaborators. Each provider is queried once per get call, the results are held in locals, and
 * only then is the constructor invoked, with an argument order that differs from the provider
 * order. Several inputs are themselves produced by other factories here, such as NavigatorHolder
 * and ZenActivityCleanupUseCase, so one call can build a deep graph.
 */
package com.dradario.relax.di2

import androidx.lifecycle.ViewModel
import com.dradario.relax.auth.usecase.SupportRequestUseCase
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.consent.SetAnalyticsConsentUseCase
import com.dradario.relax.consent.SetConsentUseCase
import com.dradario.relax.consent.ShowAdvtUseCase
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel
import com.dradario.relax.navigation.analytics.ScreenAnalyticsTracker
import com.dradario.relax.presentation.dynamiclinks.DynamicLinkRouter
import com.dradario.relax.presentation.main.MainViewModel
import com.dradario.relax.reminder.usecase.ShowReminderNotificationsUseCase
import com.dradario.relax.sync.ResetStreakUseCase
import com.dradario.relax.sync.TodayActivityTimeoutUseCase
import com.dradario.relax.sync.ZenActivityCleanupUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Fields follow the order used to fetch in get, not MainViewModel's parameter order; adding a
 * dependency means a field here, a local in get and an argument at the correct position in the
 * constructor call.
 */
public class MainViewModelFactory(
    private val module: AudioModule2,
    private val navigationAnalystProvider: Provider<ScreenAnalyticsTracker>,
    private val mainBackPressHandlerProvider: Provider<NavigatorHolder>,
    private val initAdvtUseCaseProvider: Provider<ShowAdvtUseCase>,
    private val purchaserProvider: Provider<BillingManager>,
    private val miniPlayerViewModelProvider: Provider<MiniPlayerViewModel>,
    private val loopedTimerUseCaseProvider: Provider<LoopedTimerUseCase>,
    private val updateStreaksDataUseCaseProvider: Provider<ResetStreakUseCase>,
    private val updateZenPowerMinPointsUseCaseProvider: Provider<ZenActivityCleanupUseCase>,
    private val startActivityCompletionObservingUseCaseProvider:
        Provider<TodayActivityTimeoutUseCase>,
    private val dynamicLinkHandlerWrapperProvider: Provider<DynamicLinkRouter>,
    private val authManagerProvider: Provider<AuthRepository>,
    private val isPremiumUseCaseProvider: Provider<BooleanAsyncUseCase>,
    private val setEnableCollectAdvertisingDataUseCaseProvider: Provider<SetConsentUseCase>,
    private val setEnableCollectAnalyticsDataUseCaseProvider: Provider<SetAnalyticsConsentUseCase>,
    private val supportUseCaseProvider: Provider<SupportRequestUseCase>,
    private val syncReminderNotificationResourcesUseCaseProvider:
        Provider<ShowReminderNotificationsUseCase>
  ) : Factory<Any> {
  /**
   * Returns ViewModel rather than MainViewModel, so code using this factory directly must cast to
   * reach MainViewModel members.
   */
  public override fun `get`(): ViewModel {
    // Providers are resolved in declaration order, before the constructor's own argument order is applied.
    val navigationAnalyst = navigationAnalystProvider.get()
    // If NavigatorHolder is bound to MainPresenterFactory, this lookup also resolves a
    // MiniPlayerViewModel, ahead of the one fetched three lines below.
    val mainBackPressHandler = mainBackPressHandlerProvider.get()
    val initAdvtUseCase = initAdvtUseCaseProvider.get()
    val purchaser = purchaserProvider.get()
    val miniPlayerViewModel = miniPlayerViewModelProvider.get()
    val loopedTimerUseCase = loopedTimerUseCaseProvider.get()
    val updateStreaksDataUseCase = updateStreaksDataUseCaseProvider.get()
    // ZenActivityCleanupUseCase is the type ZenActivityDataFactory builds from a
    // ZenActivityRepository, a PlayerSettingsStore and an AdsSettings, so this get can trigger
    // that whole chain.
    val updateZenPowerMinPointsUseCase = updateZenPowerMinPointsUseCaseProvider.get()
    val startActivityCompletionObservingUseCase = startActivityCompletionObservingUseCaseProvider.get()
    val dynamicLinkHandlerWrapper = dynamicLinkHandlerWrapperProvider.get()
    val authManager = authManagerProvider.get()
    val isPremiumUseCase = isPremiumUseCaseProvider.get()
    val setEnableCollectAdvertisingDataUseCase = setEnableCollectAdvertisingDataUseCaseProvider.get()
    val setEnableCollectAnalyticsDataUseCase = setEnableCollectAnalyticsDataUseCaseProvider.get()
    val supportUseCase = supportUseCaseProvider.get()
    val syncReminderNotificationResourcesUseCase = syncReminderNotificationResourcesUseCaseProvider.get()
    // Mapping of the positional call: miniPlayerViewModel is fetched fifth but passed first,
    // mainBackPressHandler moves from second to fourth, dynamicLinkHandlerWrapper from tenth to
    // fifteenth, and supportUseCase from fifteenth to twelfth, ahead of the two consent setters;
    // keep this mapping when editing either list, since only distinct types make a swap fail to
    // compile.
    return Preconditions.checkNotNull(MainViewModel(miniPlayerViewModel, navigationAnalyst,
        initAdvtUseCase, mainBackPressHandler, purchaser, loopedTimerUseCase,
        updateStreaksDataUseCase, updateZenPowerMinPointsUseCase,
        startActivityCompletionObservingUseCase, authManager, isPremiumUseCase, supportUseCase,
        setEnableCollectAdvertisingDataUseCase, setEnableCollectAnalyticsDataUseCase,
        dynamicLinkHandlerWrapper, syncReminderNotificationResourcesUseCase),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
