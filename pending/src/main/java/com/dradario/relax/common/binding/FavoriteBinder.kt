/*
 * Keeps a favorite check box in step with the delegate's live map of favorite statuses, keyed by
 * list position, and turns clicks on it into setFavorite calls followed by a toast. bind stores
 * the position and source, registers a forever observer and installs the click handler. unbind
 * must run before the view is rebound or dropped, because nothing else removes that observer.
 */
package com.dradario.relax.common.binding

import android.app.Activity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.IdResources
import com.dradario.relax.common.StringResources
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.view.FavoriteCheckBox
import kotlinx.coroutines.CoroutineScope

class FavoriteBinder<T : AudioItem>(
    private val activity: Activity,
    private val cbView: FavoriteCheckBox,
    private val delegate: FavoriteStatusDelegate<T>
) {

    private lateinit var analyticsSource: FavoriteStatusDelegate.FavoriteStatusChangeSource
    /**
     * When true, the next status update skips the check box animation and jumps straight to the
     * new state; a click sets it false so that the user's own toggle animates.
     */
    private var jumpPending = true
    private var itemPosition: Int = -1

    private val observer = Observer<Map<Int, T>> { favoriteStatuses ->
        updateCheckState(favoriteStatuses)
    }

    private fun updateCheckState(favoriteStatuses: Map<Int, T>) {
        // A position with no entry in the map shows as unchecked.
        cbView.isChecked = favoriteStatuses[itemPosition]?.isFavorite ?: false
        if (jumpPending) {
            cbView.findViewById<AppCompatCheckBox>(IdResources.cb_favorite).stateListAnimator.jumpToCurrentState()
            jumpPending = true
        }
    }

    fun unbind() {
        jumpPending = true
        delegate.favoriteStatuses.removeObserver(observer)
    }

    fun bind(position: Int, source: FavoriteStatusDelegate.FavoriteStatusChangeSource, viewModelScope: CoroutineScope? = null) {

        analyticsSource = source
        itemPosition = position
        // Without an explicit scope the delegate must be a ViewModel, otherwise this cast throws
        // ClassCastException.
        val coroutineScope = viewModelScope ?: (delegate as ViewModel).viewModelScope
        delegate.favoriteStatuses.observeForever(observer)

        cbView.bindClick {
            // Clicks are ignored while the bound position has no status entry.
            if (delegate.favoriteStatuses.value?.get(position) != null) {
                jumpPending = false
                delegate.setFavorite(coroutineScope, position, !cbView.isChecked, analyticsSource)
                if (!cbView.isChecked) {
                    activity.showRoundedToast(StringResources.favorite_added)
                } else {
                    activity.showRoundedToast(StringResources.favorite_removed)
                }
            }
        }
    }
}
