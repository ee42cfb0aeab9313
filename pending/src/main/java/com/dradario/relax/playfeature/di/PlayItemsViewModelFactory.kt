/*
 * Builds PlayViewModel, the view model for the list of play items. It gathers the games list, game
 * opening, favourites, subscription navigation, a content-unlock live data holder, email-login
 * navigation and a navigator holder. Each get() call resolves all seven providers into locals in
 * field order and only then constructs the view model.
 */
package com.dradario.relax.playfeature.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.chatbot.di.GetGamesUseCase
import com.dradario.relax.chatbot.di.OpenGameScreenUseCase
import com.dradario.relax.playfeature.domain.entity.PlayItem
import com.dradario.relax.playfeature.presentation.PlayViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The favourite delegate provider has the type produced by FavoriteStatusDelegateFactory, which
 * itself consumes the use case built by RepositoryUseCaseFactory.
 */
class PlayItemsViewModelFactory(
    private val module: MusicLightsModule,
    private val getPlayItemsUseCaseProvider: Provider<GetGamesUseCase>,
    private val openGameUseCaseProvider: Provider<OpenGameScreenUseCase>,
    private val favoriteStatusDelegateProvider: Provider<FavoriteStatusDelegate<PlayItem>>,
    private val openSubscriptionScreenUseCaseProvider: Provider<NavigateToListUseCase>,
    private val contentUnlockLiveDataProvider: Provider<MutableLiveData<ListItem>>,
    private val emailLoginWebNavigatorProvider: Provider<EmailLoginNavigator>,
    private val mainBackPressHandlerProvider: Provider<NavigatorHolder>
) : Factory<ViewModel> {
    override fun get(): ViewModel {
        // All seven dependencies are resolved before construction, so a failing provider throws
        // before any view model exists, and the queries always happen in this order.
        val getPlayItemsUseCase = getPlayItemsUseCaseProvider.get()
        val openGameUseCase = openGameUseCaseProvider.get()
        val favoriteStatusDelegate = favoriteStatusDelegateProvider.get()
        val openSubscriptionScreenUseCase = openSubscriptionScreenUseCaseProvider.get()
        val contentUnlockLiveData = contentUnlockLiveDataProvider.get()
        val emailLoginWebNavigator = emailLoginWebNavigatorProvider.get()
        val mainBackPressHandler = mainBackPressHandlerProvider.get()
        // PlayViewModel takes its arguments in a different order from the fields: the favourite
        // delegate comes before the open-game use case, and the unlock live data comes before the
        // subscription use case. Matching field order here would break the call, or, if two types
        // coincided, silently swap them.
        return Preconditions.checkNotNull(
            PlayViewModel(
                getPlayItemsUseCase, favoriteStatusDelegate, openGameUseCase,
                contentUnlockLiveData, openSubscriptionScreenUseCase,
                emailLoginWebNavigator,
                mainBackPressHandler
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
