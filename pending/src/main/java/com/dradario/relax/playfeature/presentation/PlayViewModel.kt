/*
 * Backs the games list. It loads the games once at creation, posts them to items and seeds the
 * favorite statuses. Every FavoriteStatusDelegate member is forwarded to the injected delegate. A
 * tap on a premium item that is not yet selected goes to the subscription screen; any other tap
 * opens the game. After onEnter passes the login check, contentObserver listens on the shared
 * unlock LiveData until onExit. An unlocked game item marks the item, consumes the event, reloads
 * the list and reopens the item.
 */
package com.dradario.relax.playfeature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradario.relax.chatbot.di.GetGamesUseCase
import com.dradario.relax.chatbot.di.OpenGameScreenUseCase
import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.EmailLoginNavigator
import com.dradario.relax.common.navigation.NavigatorHolder
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.playfeature.domain.entity.PlayItem
import h.a.a

class PlayViewModel(
    private val getPlayItemsUseCase: GetGamesUseCase,
    private val favoriteStatusDelegate: FavoriteStatusDelegate<PlayItem>,
    private val openGameUseCase: OpenGameScreenUseCase,
    private val contentUnlockLiveData: MutableLiveData<ListItem>,
    private val openSubscriptionScreenUseCase: NavigateToListUseCase,
    private val emailLoginWebNavigator: EmailLoginNavigator,
    private val mainBackPressHandler: NavigatorHolder
) : BaseViewModel(), FavoriteStatusDelegate<PlayItem> by favoriteStatusDelegate {
    val items = MutableLiveData<List<PlayItem>>()

    /**
     * Copy of the last selection, cleared when the view model is cleared.
     */
    private var currentItem = ListItem()

    /**
     * Reacts only to non-empty items from the game category.
     */
    private val contentObserver = Observer<ListItem> { item ->
        if (item.isNotEmpty() && item.categoryId == CategoryType.GAME.id) {
            // postValue from reloadItems has not been applied yet, so the final onItemSelected
            // call finds this same flagged item. It then opens the game instead of the
            // subscription screen again.
            findItem(item.itemId)?.isSelected = true
            // Consumes the unlock so the same event is not handled twice.
            contentUnlockLiveData.value = ListItem()
            reloadItems()
            if (screenNavigator.currentScreenType == ScreenType.SUBSCRIPTION_SCREEN)
                screenNavigator.navigateBack()
            onItemSelected(item)
        }
    }

    init {
        getPlayItemsUseCase.execute(
            onResult = { items ->
                this.items.postValue(items)
                putStatuses(items.map { it.id to it }.toMap())
            })
    }

    private fun reloadItems() {
        getPlayItemsUseCase.execute(
            onResult = { items ->
                this.items.postValue(items)
                putStatuses(items.map { it.id to it }.toMap())
            }
        )
    }

    /**
     * Returns null before the first load or when no game has the id.
     */
    private fun findItem(id: Int): PlayItem? {
        return items.value?.find { it.id == id }
    }

    private fun openGame(id: Int) {
        openGameUseCase.execute(viewModelScope, OpenGameScreenUseCase.Params(id, SourceParams.CATALOG))
    }

    fun onItemSelected(itemIds: ListItem) {
        // Taps are ignored until the list has loaded and contains the id.
        val item = findItem(itemIds.itemId) ?: return
        currentItem = itemIds.copy()

        if (item.status == BaseItem.Status.PREMIUM && !item.isSelected) {

            // The tap positions are passed on as width and height in pixels.
            val params = NavigateToListUseCase.ListNavigationParams(
                categoryId = itemIds.categoryId,
                categoryTypeId = itemIds.categoryTypeId,
                itemId = itemIds.itemId,
                widthInPx = itemIds.positionX,
                heightInPx = itemIds.positionY
            )

            openSubscriptionScreenUseCase.execute(
                viewModelScope,
                params,
                onError = {
                    a.c(it)
                    openGame(itemIds.itemId)
                }
            )
        } else {
            openGame(itemIds.itemId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        currentItem.clear()
    }

    override fun onBackPressed() {
        // Hands this view model's screenNavigator to the shared back-press holder.
        mainBackPressHandler.setNavigator(screenNavigator)
    }

    override fun onExit() {
        // observeForever is not tied to a lifecycle, so this removal is the only thing that
        // detaches contentObserver.
        contentUnlockLiveData.removeObserver(contentObserver)
    }

    override fun onEnter() {
        // The observer is attached only inside the block, after the login check, so nothing
        // listens if the block never runs.
        emailLoginWebNavigator.checkLoginAndNavigate(
            viewModelScope,
            screenNavigator,
            block = { contentUnlockLiveData.observeForever(contentObserver)

            }
        )
    }

}
