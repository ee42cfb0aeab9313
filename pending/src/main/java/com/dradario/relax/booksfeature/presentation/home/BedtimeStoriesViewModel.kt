/*
 * Runs the bedtime stories list on top of BaseListViewModel. On entering, it loads the book
 * categories into categoriesLive. Clicks and selections are first reported to the analytics
 * tracker and then handled: clicks go on to the base class, while a selection navigates straight
 * to the chapters screen with catalog source parameters. Toolbar opacity goes to a LiveData passed
 * in through the constructor, tagged with the books page.
 */
package com.dradario.relax.booksfeature.presentation.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradario.relax.books.model.Book
import com.dradario.relax.booksfeature.domain.usecase.LoadBookListUseCase
import com.dradario.relax.booksfeature.presentation.analytics.BookAnalyticsTracker
import com.dradario.relax.booksfeature.presentation.analytics.BookEventSource
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData
import com.dradario.relax.common.ui.listenfragment.ToolbarPage
import com.dradario.relax.common.ui.listfragment.BaseListViewModel
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.navigation.extensions.navigateWithDefaults
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

/**
 * booksCategoriesUseCase is kept here and also passed to the base class. The other LiveData,
 * delegate and channel arguments are only forwarded or stored.
 */
class BedtimeStoriesViewModel(
   private val booksCategoriesUseCase: LoadBookListUseCase,
   openSubscriptionScreenUseCase: NavigateToListUseCase,
   contentUnlockLiveData: MutableLiveData<ListItem>,
   private val bookAnalyticHelper: BookAnalyticsTracker,
   private val toolbarOpacityLiveData: MutableLiveData<ToolbarOpacityData>,
   itemLoadingDelegate: ItemLoadingDelegate,
   feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>
) : BaseListViewModel<Book>(
   booksCategoriesUseCase, openSubscriptionScreenUseCase, contentUnlockLiveData, itemLoadingDelegate, feedbackChatParamsStore
) {
   override val categoryType = CategoryType.BOOK

   override fun onEnter() {
      super.onEnter()
      // The load runs after the base enter logic, in viewModelScope, so it is cancelled when the
      // ViewModel is cleared. Each result replaces categoriesLive.value, and a direct value set
      // like this only works on the main thread.
      booksCategoriesUseCase.execute(viewModelScope, false) { categoriesLive.value = it }
   }

   override fun handleItemClick(itemIds: ListItem) {
      // Tracking happens only when the id resolves to a loaded item. An unknown id skips analytics
      // but still reaches the base click handling.
      findItemById(itemIds.itemId)?.let {
         bookAnalyticHelper.onStorySelected(it, itemIds, BookEventSource.CATALOG)
      }
      super.handleItemClick(itemIds)
   }

   override fun onItemSelected(idCoordinates: ListItem) {
      // The title is tracked only for ids that resolve. Navigation happens either way and carries
      // the original ListItem coordinates.
      findItemById(idCoordinates.itemId)?.let {
         bookAnalyticHelper.trackChaptersScreen(it.title, BookEventSource.CATALOG)
      }
      screenNavigator.navigateWithDefaults(ScreenType.BOOK_CHAPTERS, ListNavigateParams(idCoordinates, SourceParams.CATALOG))
   }

   /**
    * The opacity passes through unchanged, tagged with the books page; for example, 0.4f from the
    * fragment becomes ToolbarOpacityData(BOOKS, 0.4f).
    */
   fun setToolbarOpacity(opacity: Float) {
      toolbarOpacityLiveData.value = ToolbarOpacityData(ToolbarPage.BOOKS, opacity)
   }
}
