/*
 * Keeps a live map from item id to AudioItem and changes an item's favorite flag through
 * SetFavoriteUseCase, notifying observers after each change.
 */
package com.dradario.relax.common.ui

import androidx.lifecycle.MutableLiveData
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.util.extensions.notifyObserver
import kotlinx.coroutines.CoroutineScope

class FavoriteStatusDelegateImpl<T : AudioItem>(
    private val setFavoriteUseCase: SetFavoriteUseCase<T>,
    private val analyticsHelper: AnalyticsHelper
) : FavoriteStatusDelegate<T> {

    override val favoriteStatuses: MutableLiveData<MutableMap<Int, T>> = MutableLiveData(mutableMapOf())

    /**
     * Merges into the existing map in place, replacing items that have the same id, then notifies
     * observers of the same map instance.
     */
    override fun putStatuses(items: Map<Int, T>) {
        favoriteStatuses.value?.putAll(items)
        favoriteStatuses.notifyObserver()
    }

    override fun setFavorite(
        viewModelScope: CoroutineScope,
        id: Int,
        favorite: Boolean,
        source: FavoriteStatusDelegate.FavoriteStatusChangeSource
    ) {
        // Unknown ids and requests that match the current flag do nothing. For example, item 5
        // that is already a favorite, with favorite=true, returns early.
        favoriteStatuses.value?.get(id)?.let { track ->
            if (track.isFavorite == favorite) return

            val params = SetFavoriteUseCase.SetFavoriteParams(id, favorite)
            // The flag is changed, logged and published only inside the use case callback.
            setFavoriteUseCase.execute(viewModelScope, params) {
                analyticsHelper.onFavoriteStatusChanged(track, favorite, source)
                track.isFavorite = favorite
                favoriteStatuses.notifyObserver()
            }
        }
    }
}
