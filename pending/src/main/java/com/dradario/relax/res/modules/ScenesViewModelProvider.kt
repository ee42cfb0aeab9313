/*
 * Builds the scenes screen ViewModel for Dagger. get() resolves seven dependencies: a categories
 * use case, a subscription navigation use case, a MutableLiveData of ListItem, an item loading
 * delegate, a ConflatedBroadcastChannel of ChatBotParams, an email login navigator and a
 * NavigatorHolder. scenesViewModel feeds them to a new ScenesViewModel passed through
 * Preconditions.checkNotNull. The result is typed as ViewModel, so it fits the same
 * Factory<ViewModel> shape as PlayerViewModelProvider.
 */
package com.dradario.relax.res.modules

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.res.scenes.domain.usecase.SceneCategoriesUseCase
import com.dradario.relax.scenesfeature.presentation.ScenesViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import javax.inject.Provider

/** Dagger factory that builds the scenes screen view model. */
class ScenesViewModelProvider(
    private val module: ConfigModule,
    private val sceneCategoriesUseCase: Provider<SceneCategoriesUseCase>,
    private val openSubscriptionScreenUseCase: Provider<NavigateToListUseCase>,
    private val contentUnlockLiveData: Provider<MutableLiveData<ListItem>>,
    private val itemLoadingDelegate: Provider<ItemLoadingDelegate>,
    private val feedbackChatParamsStore: Provider<ConflatedBroadcastChannel<ChatBotParams>>,
    private val emailLoginWebNavigator: Provider<EmailLoginNavigator>,
    private val mainBackPressHandler: Provider<NavigatorHolder>
) : Factory<ViewModel> {

  /**
   * Providers are queried in the written order; if one throws, the rest are not queried and no
   * view model is built.
   */
  override fun get(): ViewModel {
    return scenesViewModel(
        sceneCategoriesUseCase = sceneCategoriesUseCase.get(),
        openSubscriptionScreenUseCase = openSubscriptionScreenUseCase.get(),
        contentUnlockLiveData = contentUnlockLiveData.get(),
        itemLoadingDelegate = itemLoadingDelegate.get(),
        feedbackChatParamsStore = feedbackChatParamsStore.get(),
        emailLoginWebNavigator = emailLoginWebNavigator.get(),
        mainBackPressHandler = mainBackPressHandler.get()
    )
  }

  /**
   * Takes already-resolved instances. The LiveData and the channel are passed by reference, not
   * copied, so the view model holds exactly the instances the providers returned.
   */
  private fun scenesViewModel(
      sceneCategoriesUseCase: SceneCategoriesUseCase,
      openSubscriptionScreenUseCase: NavigateToListUseCase,
      contentUnlockLiveData: MutableLiveData<ListItem>,
      itemLoadingDelegate: ItemLoadingDelegate,
      feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>,
      emailLoginWebNavigator: EmailLoginNavigator,
      mainBackPressHandler: NavigatorHolder
  ): ViewModel {
    // Arguments are positional and must follow ScenesViewModel's constructor order.
    return Preconditions.checkNotNull(
        ScenesViewModel(
            sceneCategoriesUseCase,
            openSubscriptionScreenUseCase,
            contentUnlockLiveData,
            itemLoadingDelegate,
            feedbackChatParamsStore,
            emailLoginWebNavigator,
            mainBackPressHandler
        ),
        "Cannot return null from a non-@Nullable @Provides method"
    )
  }
}
