/*
 * Marks one list item as unlocked inside an observed list, by finding the first entry whose id and
 * ItemMatcher check both match the item and unlocking it according to its type.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import com.dradario.relax.todayfeature.presentation.util.ItemMatcher

internal class ItemStateUpdater(
    private val owner: BaseTodayViewModel.TodayListObserver,
    private val item: ListItem
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A null value gives no match and nothing changes; the cast does not verify element types.
        val items = value as List<Identifiable>?
        val requestedItem = items?.firstOrNull { it.id == item.itemId && ItemMatcher.matches(item, it) }

        if (requestedItem != null) {
            // Entries that are neither BaseItem nor PlaylistItem are found but left unchanged.
            when (requestedItem) {
                is BaseItem -> requestedItem.isUnlocked = true
                is PlaylistItem -> requestedItem.unlock(true)
            }
        }
    }
}
