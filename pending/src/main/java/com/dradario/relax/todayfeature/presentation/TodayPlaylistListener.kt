/*
 * Passes activity list callbacks straight to the fragment's view model.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.common.ui.listfragment.list.ListItem
import com.dradario.relax.todayfeature.presentation.viewholders.ActivityItemListener

class TodayPlaylistListener(private val host: TodayFragment.StateHolderProvider) : ActivityItemListener {
    override fun bind(item: ListItem, selected: Int, title: String, show: Boolean) {
        // bind starts the activity with all four arguments, select resets zen points at the index,
        // and clear opens the everyday chat.
        host.fragment.viewModel.startActivity(item, selected, title, show)
    }

    override fun select(index: Int) {
        host.fragment.viewModel.resetZenPoints(index)
    }

    override fun clear() {
        host.fragment.viewModel.openEverydayChat()
    }

}
