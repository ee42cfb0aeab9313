/*
 * Toolbar pages, each with a fixed index: MUSIC is 0 and BOOKS is 1.
 */
package com.dradario.relax.common.ui.listenfragment

enum class ToolbarPage(val pageIndex: Int) {
    MUSIC(0),
    BOOKS(1);

    companion object
}
