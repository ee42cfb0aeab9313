/*
 * Handles the result of an unlock check for a play request: unlocked items and locked streams open
 * directly through the owner's view model, while other locked items are loaded through its loading
 * delegate.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.lifecycle.viewModelScope
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.core.domain.entity.ContentType

internal class ItemClickHandler(private val owner: TodayPlayRequest) : (Boolean) -> Unit {
    override fun invoke(isUnlocked: Boolean) {
        if (isUnlocked.not()) {
            // The cast is unchecked by a type test, so an owner.item that is not a BaseItem throws
            // ClassCastException on the locked path.
            val item = owner.item as BaseItem
            if (item.contentType != ContentType.STREAM) {
                owner.viewModel.itemLoadingDelegate.loadItem(owner.view, item, owner.viewModel.viewModelScope)
            } else {
                owner.viewModel.openItem(owner.view, owner.target)
            }
        } else {
            owner.viewModel.openItem(owner.view, owner.target)
        }
    }
}
