/*
 * Drives the meditation catalog screen on top of the shared list view model. That base class
 * receives the sections use case, the subscription opener, the unlock and loading helpers, and the
 * feedback-chat channel. On entry it hands the email-login navigator the view model scope and
 * screen navigator. Catalog item taps open the meditation player. The breathe card logs analytics
 * and sends feedback params before opening the breathe screen. Back presses give this screen's
 * navigator to a shared holder.
 */
package com.dradario.relax.meditatefeature.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.BreathParams
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.IdCoordinates
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase
import com.dradario.relax.util.navigateWithDefaults
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class MeditateViewModel(
        meditateCategoriesUseCase: MeditationSectionsUseCase,
        openSubscriptionScreenUseCase: NavigateToListUseCase,
        contentUnlockLiveData: MutableLiveData<IdCoordinates>,
        itemLoadingDelegate: ItemLoadingDelegate,
        private val meditateAnalytics: MeditateAnalytics,
        feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
        private val emailLoginWebNavigator: EmailLoginNavigator,
        private val mainBackPressHandler: NavigatorHolder
) : BaseListViewModel<MeditationItem>(
        navigateToListUseCase = meditateCategoriesUseCase,
        openSubscriptionUseCase = openSubscriptionScreenUseCase,
        contentUnlockLiveData = contentUnlockLiveData,
        itemLoadingDelegate = itemLoadingDelegate,
        feedbackChatParamsStore = feedbackChatParamsStore
) {
    override val categoryType: CategoryType = CategoryType.MEDITATIONS

    /**
     * The base entry logic runs first, then the login check. That check is given viewModelScope,
     * so any coroutine it launches there is cancelled when the view model is cleared.
     */
    override fun onEnter() {
        super.onEnter()

        emailLoginWebNavigator.checkLoginAndNavigate(
            viewModelScope,
            screenNavigator
        )
    }

    /**
     * Every selected item opens the player, carrying the tapped item's coordinates and the catalog
     * source.
     */
    override fun onItemSelected(idCoordinates: IdCoordinates) {
        screenNavigator.navigateWithDefaults(
                ScreenType.MEDITATION_PLAYER,
                ListNavigateParams(idCoordinates, SourceParams.CATALOG)
        )
    }

    /**
     * The steps run in a fixed order: the analytics event first, then the feedback params, then
     * navigation to the breathe screen.
     */
    fun onBreatheClick() {
        meditateAnalytics.trackBreatheCardTapped()
        sendFeedbackParams()
        screenNavigator.navigateWithDefaults(
            ScreenType.BREATHE_SCREEN,
            BreathParams(0, SourceParams.CATALOG)
        )
    }

    /**
     * Instead of handling the press itself, this registers the screen's navigator with the shared
     * holder.
     */
    override fun onBackPressed() = mainBackPressHandler.setNavigator(screenNavigator)
}
