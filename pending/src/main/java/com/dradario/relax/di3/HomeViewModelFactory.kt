/*
 * Assembles MeditateViewModel, exposed as the base ViewModel, from eight providers. They supply
 * the category use case, navigation, a MutableLiveData<ListItem>, an item loading delegate, a
 * ConflatedBroadcastChannel of ChatBotParams, analytics and two navigators. Each get() resolves
 * every provider once and passes the results straight to the constructor. The LiveData and channel
 * are passed in rather than created here, so whether other holders share them depends on how their
 * providers are scoped.
 */
package com.dradario.relax.di3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.meditate.usecase.MeditationSectionsUseCase
import com.dradario.relax.meditatefeature.presentation.home.MeditateAnalytics
import com.dradario.relax.meditatefeature.presentation.home.MeditateViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class HomeViewModelFactory(
  private val module: ServiceModule,
  private val getMeditateCategoriesUseCaseProvider: Provider<MeditationSectionsUseCase>,
  private val openSubscriptionScreenUseCaseProvider: Provider<NavigateToListUseCase>,
  private val contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
  private val itemLoadingDelegateProvider: Provider<ItemLoadingDelegate>,
  private val feedbackChatParamsStoreProvider: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
  private val meditateAnalyticsProvider: Provider<MeditateAnalytics>,
  private val emailLoginWebNavigatorProvider: Provider<EmailLoginNavigator>,
  private val mainBackPressHandlerProvider: Provider<NavigatorHolder>
) : Factory<ViewModel> {
  override fun get(): ViewModel {
    val getMeditateCategoriesUseCase = getMeditateCategoriesUseCaseProvider.get()
    val openSubscriptionScreenUseCase = openSubscriptionScreenUseCaseProvider.get()
    val contentUnlockLiveData = contentUnlockLiveDataProvider.get()
    val itemLoadingDelegate = itemLoadingDelegateProvider.get()
    val feedbackChatParamsStore = feedbackChatParamsStoreProvider.get()
    val meditateAnalytics = meditateAnalyticsProvider.get()
    val emailLoginWebNavigator = emailLoginWebNavigatorProvider.get()
    val mainBackPressHandler = mainBackPressHandlerProvider.get()
    // meditateAnalytics is passed before feedbackChatParamsStore, which reverses the field order,
    // to match MeditateViewModel's constructor. New arguments must follow that constructor's
    // order.
    return Preconditions.checkNotNull(MeditateViewModel(getMeditateCategoriesUseCase,
        openSubscriptionScreenUseCase, contentUnlockLiveData, itemLoadingDelegate,
        meditateAnalytics, feedbackChatParamsStore, emailLoginWebNavigator,
        mainBackPressHandler), "Cannot return null from a non-@Nullable @Provides method")
  }
}
