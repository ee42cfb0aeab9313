/*
 * Builds a ViewModel for Dagger by resolving seven providers and passing their values to
 * ServiceModule.provideAllContentViewModel in a fixed argument order. The arguments are the book
 * list use case, the subscription navigation use case, two LiveData holders, the analytics
 * tracker, the loading delegate and the chat parameters channel. A null result from the module is
 * rejected and never returned.
 */
package com.dradario.relax.books.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.common.ui.listfragment.list.ListItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

class HomeViewModelFactory(
    private val homeModule: ServiceModule,
    private val bookCategoriesUseCase: Provider<LoadBookListUseCase>,
    private val openSubscriptionScreenUseCase: Provider<NavigateToListUseCase>,
    private val contentUnlockLiveData: Provider<MutableLiveData<ListItem>>,
    private val bookAnalyticHelper: Provider<BookAnalyticsTracker>,
    private val toolbarOpacityLiveData: Provider<MutableLiveData<ToolbarOpacityData>>,
    private val itemLoadingDelegate: Provider<ItemLoadingDelegate>,
    private val feedbackChatParamsStore: Provider<ConflatedBroadcastChannel<ChatBotParams>>
) : Factory<ViewModel> {

    /**
     * Each call asks every provider for a value again, so whether ViewModels share these objects
     * depends on how the providers are scoped.
     */
    override fun get(): ViewModel {
        // checkNotNull throws with this message if the module returns null, so callers of get
        // never receive null.
        return Preconditions.checkNotNull(
            homeModule.provideAllContentViewModel(
                bookCategoriesUseCase.get(),
                openSubscriptionScreenUseCase.get(),
                contentUnlockLiveData.get(),
                bookAnalyticHelper.get(),
                toolbarOpacityLiveData.get(),
                itemLoadingDelegate.get(),
                feedbackChatParamsStore.get()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
