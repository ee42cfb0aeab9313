/*
 * Keeps the toolbar alpha in step with the ViewPager when the user switches tabs. Before changing
 * fragment.tabPage it stores the current alpha for the outgoing page, then reads the incoming
 * page's value from the holder, applies it and reports the tab to analytics.
 */
package com.dradario.relax.listenfeature.presentation

import androidx.viewpager.widget.ViewPager
import com.dradario.relax.common.ui.listenfragment.ToolbarPage
import com.dradario.relax.listenfeature.presentation.ListenHomeViewModel.ListenTab
import kotlin.jvm.internal.Ref

class TabPageChangeListener(
    private val fragment: ListenHomeFragment,
    private val isUserDriven: Ref.BooleanRef
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Page changes made while the flag is false are ignored entirely, so neither the alpha nor
        // analytics is touched.
        if (isUserDriven.element) {
            val selectedPage = fragment.tabPage
            val currentAlpha = fragment.currentAlpha
            fragment.tabDataHolder.setPageAt(
                selectedPage,
                currentAlpha
            )
            // Throws if no ToolbarPage has this pageIndex, just as ListenTab.fromPosition throws
            // for positions other than 0 or 1.
            fragment.tabPage = ToolbarPage.values().first { it.pageIndex == position }
            // The value returned for the new page becomes currentAlpha, so setPageAt must run
            // first to store the old page's value before tabPage is replaced.
            val index = fragment.tabDataHolder.indexOfPage(fragment.tabPage)
            fragment.currentAlpha = index
            fragment.applyAppBarAlpha(fragment.currentAlpha)
            fragment.viewModel.trackTabSelected(ListenTab.fromPosition(position), true)
        }
    }
}
