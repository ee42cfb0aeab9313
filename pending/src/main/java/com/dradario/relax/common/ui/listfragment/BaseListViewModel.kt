/*
 * A base view model for list screens: it loads sections of items of type T, keeps a flat list of
 * their items for lookup by id, and routes each click either through the subscription unlock flow
 * or straight to the content. After the content step, an item goes to selection or to a download.
 * The first load passes false to the categories use case, and an empty result leads to a second
 * load through loadCategories, which passes true. Unlock results arrive on a shared live data that
 * is observed only between onEnter and onExit. Download completions reach onItemSelected through
 * an inner progress listener.
 */
package com.dradario.relax.common.ui.listfragment

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.binding.observeForever
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.common.domain.usecase.NavigateToListUseCase
import com.dradario.relax.common.domain.usecase.SingleParamUseCase
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.navigation.ChatBotParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.ui.BaseViewModel
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.domain.entity.ContentType
import com.dradario.relax.core.download.ProgressAdapter
import com.dradario.relax.util.livedata.notifyObserver
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

abstract class BaseListViewModel<T : BaseItem>(
    private val getCategoriesUseCase: SingleParamUseCase<List<ContentSection<T>>, Boolean>,
    private val openSubscriptionScreenUseCase: NavigateToListUseCase,
    private val contentUnlockLiveData: MutableLiveData<ListItem>,
    private val loadingDelegate: ItemLoadingDelegate,
    private val feedbackChatParamsStore: ConflatedBroadcastChannel<ChatBotParams>
) : BaseViewModel(), ItemLoadingDelegate by loadingDelegate {

    val categoriesLive: MutableLiveData<List<ContentSection<T>>> = MutableLiveData()

    val loadingLive = MutableLiveData(false)

    private val itemsLive: MutableLiveData<List<T>> = MutableLiveData()

    var selectionIds: ListItem = ListItem()
        private set

    /**
     * Kept apart from selectionIds because selectionIds is cleared once the subscription screen
     * opens, while the download listener still needs the ids of the last click.
     */
    private var lastIds: ListItem = ListItem()

    abstract val categoryType: CategoryType

    /**
     * Reacts only to unlocks in this view model's category. It marks the item unlocked,
     * re-notifies categoriesLive so observers see the change, and puts an empty ListItem into the
     * shared live data. It then replays the click, which now skips the subscription branch because
     * isUnlocked is true.
     */
    private val contentUnlockObserver: Observer<ListItem> = Observer {
        if (it.isUnlocked && it.categoryId == categoryType.id) {
            findItemById(it.itemId)?.isUnlocked = true
            categoriesLive.notifyObserver()
            contentUnlockLiveData.value = ListItem()
            if (screenNavigator.currentScreenType == ScreenType.SUBSCRIPTION_SCREEN) {
                screenNavigator.openSubscriptionScreen()
            }
            handleItemClick(it)
        }
    }

    /**
     * Returns null before the first categories value arrives or when no item has the id; with
     * duplicate ids the first match in section order wins.
     */
    protected fun findItemById(id: Int): T? = itemsLive.value?.firstOrNull { it.id == id }

    init {
        // Items from all sections are flattened so that findItemById can search by id across every
        // section; each new categories value rebuilds the list and passes every item to the
        // loading delegate.
        observeForever(categoriesLive, this) { categories ->
            itemsLive.value = categories.flatMap { it.items }
            itemsLive.value?.map { it }?.forEach { updateItem(it) }
            itemsLive.value?.forEach { prepareItem(it) }
        }
        getCategoriesUseCase.execute(viewModelScope, false, onResult = ::onCategoriesLoaded)
        loadingDelegate.addListener(ItemUpdateListener())
    }

    override fun onEnter() {
        contentUnlockLiveData.observeForever(contentUnlockObserver)
    }

    override fun onExit() {
        contentUnlockLiveData.removeObserver(contentUnlockObserver)
    }

    open fun handleItemClick(itemIds: ListItem) {
        feedbackChatParamsStore.offer(ChatBotParams.empty())

        val item: T? = findItemById(itemIds.itemId)
        item ?: return
        // Stores copies so that clearing selectionIds later changes neither the caller's ListItem
        // nor lastIds.
        selectionIds = itemIds.copy()
        lastIds = itemIds.copy()

        fun showContent() {
            processContent(item, itemIds, viewModelScope) { onItemPurchasedResult(it, item, itemIds) }
        }

        // Locked premium content goes through the subscription screen first; on failure the content is shown anyway.
        if (item.status == BaseItem.Status.PREMIUM && !item.isUnlocked) {
            val itemUnlockParams = NavigateToListUseCase.ListItemUnlockParams(
                itemIds.categoryId,
                itemIds.categoryTypeId,
                itemIds.itemId,
                itemIds.posX,
                itemIds.posY
            )
            openSubscriptionScreenUseCase.execute(viewModelScope, itemUnlockParams, onError = {
                it.printStackTrace()
                showContent()
            }, onResult = {
                selectionIds.clear()
            })
        } else {
            showContent()
        }
    }

    /**
     * Items already in downloads and streams are selected at once. Any other item is prepared and
     * queued, and is selected later when ItemUpdateListener.onComplete sees its id.
     */
    private fun onItemPurchasedResult(isInDownloads: Boolean, item: T, ids: ListItem) {
        if (isInDownloads || item.contentType == ContentType.STREAM) {
            onItemSelected(ids)
        } else {
            loadingDelegate.prepareItem(item)
            loadingDelegate.queueDownload(ids, item, viewModelScope)
        }
    }

    protected open fun onItemSelected(idCoordinates: ListItem) = Unit

    private fun onCategoriesLoaded(categories: List<ContentSection<T>>) {
        categoriesLive.value = categories
        // An empty first result starts a second load with the true flag, which also drives
        // loadingLive.
        if (categories.isEmpty()) {
            loadCategories()
        }
    }

    protected fun sendFeedbackParams() {
        feedbackChatParamsStore.offer(ChatBotParams.empty())
    }

    open fun loadCategories() {
        loadingDelegate.refreshData()
        loadingLive.postValue(true)
        // loadingLive is reset on both result and error; on error categoriesLive keeps its
        // previous value.
        getCategoriesUseCase.execute(viewModelScope, true, onResult = {
            loadingLive.postValue(false)
            categoriesLive.value = it
        }, onError = {
            loadingLive.postValue(false)
        })
    }

    override fun onCleared() {
        super.onCleared()
        loadingDelegate.cancelAll()
        lastIds.clear()
    }

    private inner class ItemUpdateListener : ProgressAdapter() {

        override fun onComplete(path: String) {
            // The last path segment is read as an item id, so a path ending in "/42" gives 42.
            // Completions for other items, or with a segment that is not a number, are ignored.
            val id = Uri.parse(path).lastPathSegment?.toIntOrNull()
            if (id == null || id != lastIds.itemId) return
            onItemSelected(lastIds)
        }

        override fun onError(e: Exception) {
            errorLive.value = e
        }
    }
}
