/*
 * Routes the result of toggling or clicking an activity item on the Today screen to the next
 * screen or popup. onItemToggled takes the first matching branch in this order: intro chat not yet
 * shown, a negative item index, an untoggled item, then the toggled case. The intro branch writes
 * a flag to the player controls, and the toggled branch sends chat params to a shared conflated
 * channel. Navigation goes through the lazily obtained NavigationHandler cast to IScreenNavigator.
 * Use cases run in appScope and deliver their answer to a callback.
 */
package com.dradario.relax.today

import com.dradario.relax.common.chatbot.ChatBotType
import com.dradario.relax.common.chatbot.PromoChatBotType
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.IScreenNavigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.common.presenter.ItemActionListener
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.consent.ZenFlowerPopupUseCase
import com.dradario.relax.navigation.NavigationHandler
import com.dradario.relax.navigation.StartTabData
import com.dradario.relax.todayfeature.domain.usecase.CompletionPopupEnabledUseCase
import com.dradario.relax.todayfeature.domain.usecase.ShouldShowStartFlowUseCase
import com.dradario.relax.todayfeature.presentation.analytics.ActivityAnalytics
import com.dradario.relax.util.extensions.appScope
import com.dradario.relax.util.extensions.navigateWithDefaults
import dagger.Lazy
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.launch

class TodayRouter(
    private val navigatorLazy: Lazy<NavigationHandler>,
    private val needOpenIntroChatUseCase: ShouldShowStartFlowUseCase,
    private val needShowCompletionPopupUseCase: CompletionPopupEnabledUseCase,
    private val prefs: PlayerControls,
    private val todayActivityAnalytics: ActivityAnalytics,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
    private val openZenFlowerPopupUseCase: ZenFlowerPopupUseCase
) : ItemActionListener {

    /**
     * The branches are checked in order, so while the intro chat flag is unset every toggle goes
     * to the intro check, whatever the index or toggled state.
     */
    override fun onItemToggled(params: ActivityParams, toggled: Boolean) {
        val navigator = navigatorLazy.get() as IScreenNavigator
        when {
            prefs.isIntroChatShown.not() -> {
                todayActivityAnalytics.trackInitialActivityFinished(params.name)
                val navigationHandler = navigatorLazy.get()
                // If the answer is false the flag stays unset, so the next toggle takes this
                // branch again.
                needOpenIntroChatUseCase.execute(appScope) { needOpenIntroChat ->
                    if (needOpenIntroChat) {
                        // Set before navigating, so once the intro chat opens later toggles skip
                        // this branch.
                        prefs.isIntroChatShown = true
                        val introParams = ChatBotParams(ChatBotType.OB, isIntroChat = true)
                        (navigationHandler as IScreenNavigator).navigateWithDefaults(ScreenType.CHATBOT, param = introParams)
                    } else {
                        // When no intro chat is needed, the Today tab is selected instead.
                        navigationHandler.setSelected(StartTabData.TODAY.resId, true)
                    }
                }
            }
            // A negative index skips analytics and popups and only returns to Today.
            params.index < 0 -> {
                navigator.openToday()
            }
            toggled.not() -> {
                // For an untoggled item the completion popup is shown if the use case allows it;
                // otherwise the user returns to Today.
                needShowCompletionPopupUseCase.execute(appScope) { showCompletionPopup ->
                    if (showCompletionPopup) {
                        navigator.navigateWithDefaults(ScreenType.ACTIVITY_COMPLETION_POPUP_SCREEN)
                    } else {
                        navigator.openToday()
                    }
                }
            }
            else -> {
                // Tracks a one-based position, so index 2 is reported as 3, and marks the activity
                // as incomplete.
                todayActivityAnalytics.trackActivityFinished(params.index + 1, params, isIncomplete = true)
                // The conflated channel keeps only the latest params, so an unread earlier value
                // is replaced.
                feedbackChatParamsStore.offer(
                    ChatBotParams(
                        promoChatBotType = PromoChatBotType.NONE,
                        onlyPromo = false,
                        activityType = params.type,
                        nextActivityName = params.name,
                        index = params.index
                    )
                )
                navigator.openToday()
                // The zen flower popup runs in its own coroutine, launched after openToday, and
                // receives the item params and the same navigator.
                appScope.launch {
                    openZenFlowerPopupUseCase.await(ZenFlowerPopupUseCase.InputParams(params, navigator))
                }
            }
        }
    }

    override fun onItemClicked(params: ActivityParams) {
        // Reports the same one-based position as the toggle path but marks it complete; a click
        // always leads to the Today screen.
        todayActivityAnalytics.trackActivityFinished(params.index + 1, params, isIncomplete = false)
        val navigator = navigatorLazy.get() as IScreenNavigator
        navigator.navigateWithDefaults(ScreenType.TODAY_SCREEN)
    }
}
