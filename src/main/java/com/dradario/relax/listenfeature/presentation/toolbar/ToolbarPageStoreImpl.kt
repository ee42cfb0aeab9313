/*
 * Keeps the selected toolbar page, starting at MUSIC, plus a remembered position per page that
 * selecting a page leaves untouched.
 */
package com.dradario.relax.listenfeature.presentation.toolbar

import com.dradario.relax.common.ui.listenfragment.ToolbarPage

class ToolbarPageStoreImpl : ToolbarPageController {

    private var currentPage: ToolbarPage = ToolbarPage.MUSIC

    private val pageScrollPositions: HashMap<ToolbarPage, Int> = HashMap()

    override fun setPageAt(page: ToolbarPage, position: Int) {
        pageScrollPositions[page] = position
    }

    override fun getCurrentPage(): ToolbarPage = currentPage

    override fun selectPage(page: ToolbarPage) {
        currentPage = page
    }

    /**
     * Returns the value last stored by setPageAt for this page, or 0 when none was stored.
     */
    override fun indexOfPage(page: ToolbarPage): Int = pageScrollPositions[page] ?: 0
}
