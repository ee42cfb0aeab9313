/*
 * Tracks download state per list entry for a list screen and passes download, progress and
 * validation requests to use cases and the downloader. Entries are keyed by a ListItem built from
 * a category id and an item id. putItem must register an item before loadProgress can find it. Two
 * maps of LiveData hold an item's visibility flag and whether its download was started or is
 * already on disk. Each map entry is created on first use and then updated in place, so existing
 * observers see later changes.
 */
package com.dradario.relax.downloads.presentation

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.consent.DownloadItemUseCase
import com.dradario.relax.consent.ItemProgressUseCase
import com.dradario.relax.consent.ValidateDataUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.CategoryType
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.core.download.ProgressAdapter
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.res.domain.model.SceneItem
import com.dradario.relax.today.paths.CategoryPathResolver
import com.dradario.relax.todayfeature.presentation.mapper.toCategoryType
import kotlinx.coroutines.CoroutineScope

class DownloadViewModel(
        private val downloadUseCase: DownloadItemUseCase,
        private val dataValidatorUseCase: ValidateDataUseCase,
        private val progressUseCase: ItemProgressUseCase,
        private val downloadManager: Downloader,
        private val pathProvider: CategoryPathResolver
): ItemLoadingDelegate {

    override val error = MutableLiveData<Exception?>()

    /**
     * putItem mutates the held map without setting value, so observers of this LiveData are not
     * notified.
     */
    private val items = MutableLiveData<MutableMap<ListItem, BaseItem?>>(mutableMapOf())

    private val itemStates =
            ArrayMap<ListItem, MutableLiveData<Boolean>>()
    private val downloadInitiatedStates =
            ArrayMap<ListItem, MutableLiveData<Boolean>>()

    /**
     * An existing LiveData is reused so that attached observers keep receiving updates. Setting
     * value must happen on the main thread.
     */
    private fun ArrayMap<ListItem, MutableLiveData<Boolean>>.updateState(key: ListItem, value: Boolean) {
            if (!containsKey(key)) {
                put(key, MutableLiveData(value))
            } else {
                get(key)?.value = value
            }
        }

    override fun startDownload(key: ListItem, item: BaseItem, scope: CoroutineScope) {
        // The entry is set before the use case starts, so anyone observing observeDownload sees
        // true right away.
        downloadInitiatedStates.updateState(key, true)
        downloadUseCase.execute(scope, item)
    }

    override fun updateItemState(item: BaseItem) {
        // Only these three types are accepted here. putItem derives its category through
        // toCategoryType instead.
        val category = when (item) {
            is SceneItem -> CategoryType.SCENES
            is MeditationItem -> CategoryType.MEDITATIONS
            is Book -> CategoryType.BOOK
            else -> throw UnsupportedOperationException()
        }
        val key = ListItem(categoryId = category.id, itemId = item.id)
        itemStates.updateState(key, item.isVisible)
    }

    override fun putItem(item: BaseItem) {
        val category = item.toCategoryType()
        val key = ListItem(categoryId = category.id, itemId = item.id)
        items.value?.put(key, item)
    }

    override fun clearError() {
        error.value = null
    }

    override fun stopAll() {
        downloadManager.start()
    }

    override fun addListener(listener: ProgressAdapter) {
        downloadManager.setListener(listener)
    }

    override fun loadProgress(ids: ListItem, progress: (MutableLiveData<Result<Int>>) -> Unit) {
        if (!ids.isValid()) {
            return
        }
        // The lookup key is rebuilt from the same two fields that putItem uses.
        items.value
            ?.get(ListItem(categoryId = ids.categoryId, itemId = ids.itemId))
            ?.let {
                // Nothing is reported when no item has been registered for these ids.
                progressUseCase.execute(it) { progress(it) }
            }
    }

    override fun getDownloadState(ids: ListItem): LiveData<Boolean> {
        // A false entry is created if missing, so callers can observe before updateItemState runs.
        val state = itemStates.getOrPut(ids) { MutableLiveData(false) }
        return state
    }

    override fun cancelAll() {
        downloadManager.cancel()
    }

    override fun observeDownload(ids: ListItem): LiveData<Boolean> {
        fun observer(value: Boolean): MutableLiveData<Boolean> {
            // The no-argument constructor reference creates a LiveData without a value, and the
            // next line sets it.
            val data = downloadInitiatedStates.getOrPut(ids, ::MutableLiveData)
            data.value = value
            return data
        }

        if (!ids.isValid()) {
            // Invalid ids are reported as not downloaded, without resolving a path.
            return observer(false)
        }
        val filePath = pathProvider.resolvePath(ids)

        val isDownloaded = downloadManager.isDownloaded(filePath)

        // The same LiveData that startDownload later sets to true is returned here.
        return observer(isDownloaded)
    }

    override fun validate(item: Identifiable?, ids: ListItem, scope: CoroutineScope, onResult: (Boolean) -> Unit) {
        // With a null item the callback is never invoked.
        item?.let {
            dataValidatorUseCase.execute(scope, it) { onResult(it) }
        }
    }
}
