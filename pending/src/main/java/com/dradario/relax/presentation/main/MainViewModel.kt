/*
 * Main-screen view model that ties the mini player, background sync use cases, consent switches,
 * support requests and navigation observation to the host's lifecycle. The host calls start() to
 * initialise auth, ads, the billing listener and activity-timeout observing, and calls stop() to
 * close out the player cover and dispose auth. Each screen change from ScreenListener adjusts the
 * mini player and reruns the streak and zen cleanup use cases. Both lateinit navigator fields must
 * be assigned before navigateBack or observeScreenNavigation runs. Work is launched in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.dradario.relax.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradario.relax.audio.state.MusicPlayerStateHandler
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.BooleanAsyncUseCase
import com.dradario.relax.common.domain.usecase.timer.LoopedTimerUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.navigation.ScreenListener
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.consent.SetAnalyticsConsentUseCase
import com.dradario.relax.consent.SetConsentUseCase
import com.dradario.relax.consent.ShowAdvtUseCase
import com.dradario.relax.core.billing.BillingManager
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerState
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.navigation.analytics.ScreenAnalyticsTracker
import com.dradario.relax.presentation.dynamiclinks.DynamicLinkRouter
import com.dradario.relax.presentation.dynamiclinks.DynamicLinkRouter.CheckData
import com.dradario.relax.reminder.usecase.ShowReminderNotificationsUseCase
import com.dradario.relax.auth.usecase.SupportRequestUseCase
import com.dradario.relax.auth.usecase.SupportRequestUseCase.SupportData
import com.dradario.relax.sync.ResetStreakUseCase
import com.dradario.relax.sync.TodayActivityTimeoutUseCase
import com.dradario.relax.sync.ZenActivityCleanupUseCase
import com.dradario.relax.util.flow.asSingle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MainViewModel(
    val miniPlayerViewModel: MiniPlayerViewModel,
    private val analyst: ScreenAnalyticsTracker,
    private val initAdvtUseCase: ShowAdvtUseCase,
    private val mainBackPressHandler: NavigatorHolder,
    private val purchaser: BillingManager,
    private val loopedTimerUseCase: LoopedTimerUseCase,
    private val updateStreaksDataUseCase: ResetStreakUseCase,
    private val updateZenPowerMinPointsUseCase: ZenActivityCleanupUseCase,
    private val startActivityCompletionObservingUseCase: TodayActivityTimeoutUseCase,
    private val authManager: AuthRepository,
    private val isPremiumUseCase: BooleanAsyncUseCase,
    private val supportUseCase: SupportRequestUseCase,
    private val setEnableCollectAdvertisingDataUseCase: SetConsentUseCase,
    private val setEnableCollectAnalyticsDataUseCase: SetAnalyticsConsentUseCase,
    private val dynamicLinkHandlerWrapper: DynamicLinkRouter,
    private val syncReminderNotificationResourcesUseCase: ShowReminderNotificationsUseCase,
) : ViewModel(),
    ScreenListener,
    BillingManager.Listener {

    /**
     * Runs once per instance; the reminder sync suspends inside viewModelScope and is cancelled if
     * the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            syncReminderNotificationResourcesUseCase.await(None)
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; navigateBack
     * and the observeScreenNavigation collector both read it.
     */
    lateinit var screenNavigator: Navigator
    /**
     * Read only by observeScreenNavigation, so it must be set before that call.
     */
    lateinit var screenNavigatorManager: NavigationHandler

    fun processDynamicLink(checkData: CheckData) {
        dynamicLinkHandlerWrapper.processCheckData(checkData)
    }

    override fun onScreenChanged(screen: ScreenType) {
        val miniPlayerStateLiveData = miniPlayerViewModel.miniPlayerStateLiveData
        // The branch is on the negated flag. A screen that shows the player with state SAVED calls
        // onPrevious. A screen with hideMiniPlayer = true and state ACTIVE calls onClose. Any
        // other state leaves the player alone.
        when (!screen.hideMiniPlayer) {
            true -> if (miniPlayerStateLiveData.value == MiniPlayerState.SAVED) miniPlayerViewModel.onPrevious()
            false -> if (miniPlayerStateLiveData.value == MiniPlayerState.ACTIVE) miniPlayerViewModel.onClose()
        }

        // These two use cases run on every screen change, whichever player branch was taken.
        updateStreaksDataUseCase.execute(viewModelScope)
        updateZenPowerMinPointsUseCase.execute(viewModelScope)
    }

    fun setCollectAdvertisingData(enabled: Boolean) {
        setEnableCollectAdvertisingDataUseCase.execute(viewModelScope, enabled)
    }

    fun setCollectAnalyticsData(enabled: Boolean) {
        setEnableCollectAnalyticsDataUseCase.execute(viewModelScope, enabled)
    }

    fun attachPlayer(player: AudioPlayer) {
        // Each call builds a fresh MusicPlayerStateHandler, but every handler shares the same
        // loopedTimerUseCase instance.
        miniPlayerViewModel.bindPlayer(MusicPlayerStateHandler(loopedTimerUseCase), player, viewModelScope)
    }

    fun navigateBack() {
        // Only registers the current screenNavigator with the holder; no navigation happens in
        // this method.
        mainBackPressHandler.setNavigator(screenNavigator)
    }

    fun trackScreen(screenType: ScreenType, isOnline: Boolean) {
        analyst.trackScreen(screenType, isOnline)
    }

    fun sendSupportRequest() {
        viewModelScope.launch {
            // The premium flag is awaited first, so the support request is built only after it
            // resolves.
            val isPremium = isPremiumUseCase.await(None)

            // `this` is the launched coroutine's scope, so the request is cancelled along with
            // viewModelScope.
            supportUseCase.execute(
                this,
                SupportData(
                    emailFrom = "support@company.example",
                    subscribed = isPremium,
                    userId = authManager.uid
                )
            )
        }
    }

    /**
     * false emissions are dropped; flowOn moves only the upstream work onto Main.
     */
    fun observeScreenNavigation(onTabScreen: () -> Unit) {
        viewModelScope.launch {
            // Only true emissions of the navigation manager are handled
            screenNavigatorManager.observeLoading()
                .filter { it }
                .asSingle()
                .flowOn(Dispatchers.Main)
                .collect {
                    // The check reads the navigator's screen at emission time, so onTabScreen
                    // fires only if a tab screen is current then.
                    if (screenNavigator.currentScreen.isTabScreen()) {
                        onTabScreen()
                    }
                }
        }
    }

    /**
     * Auth is initialised before the ad use case runs, and the listener registered here is removed
     * only in onCleared.
     */
    fun start() {
        authManager.init()
        initAdvtUseCase.execute(viewModelScope, ScreenType.MAIN.label)
        purchaser.addListener(this)

        startActivityCompletionObservingUseCase.execute(viewModelScope, None)
    }

    /**
     * stop leaves the billing listener registered; it stays until onCleared.
     */
    fun stop() {
        miniPlayerViewModel.onCoverClicked()

        authManager.dispose()
    }

    override fun onPurchaseResult(success: Boolean) {
    }

    /**
     * Calls removeListener to match the addListener done in start.
     */
    override fun onCleared() {
        super.onCleared()
        purchaser.removeListener(this)
    }
}
