/*
 * Routes action events from the Today recent and favorite list to the fragment's view model.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.todayfeature.presentation.viewholders.ItemActionListener
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

class RecentFavoriteListener(private val host: TodayFragment.StateHolderProvider) : ItemActionListener {
    override fun onItemClick(item: ListItem) {
        // A click reports the item as RECENT, and a long click reports it as FAVORITE.
        host.fragment.viewModel.onActionItemSelected(item, TodayActionItemType.RECENT)
    }

    override fun onItemLongClick(item: ListItem) {
        host.fragment.viewModel.onActionItemSelected(item, TodayActionItemType.FAVORITE)
    }

    /**
     * hide opens the recent game, and showItem below hands the item to onDailyZenClick.
     */
    override fun hide() {
        host.fragment.viewModel.openRecentGame()
    }

    override fun showItem(item: ListItem) {
        host.fragment.viewModel.onDailyZenClick(item)
    }

}
