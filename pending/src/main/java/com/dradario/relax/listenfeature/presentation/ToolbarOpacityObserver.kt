package com.dradario.relax.listenfeature.presentation

import com.dradario.relax.common.ui.listenfragment.ToolbarOpacityData

internal class ToolbarOpacityObserver(private val fragment: ListenHomeFragment) : (ToolbarOpacityData) -> Unit {

    override fun invoke(toolbarOpacity: ToolbarOpacityData) {
        // Updates from pages other than the one shown are ignored, so a hidden tab cannot change
        // the app bar.
        if (toolbarOpacity.page == fragment.tabPage) {
            // Inverse of the opacity, scaled to 90% of the full alpha range
            fragment.currentAlpha = ((1.0 - toolbarOpacity.opacity) * 255 * 0.9).toInt()
            fragment.applyAppBarAlpha(fragment.currentAlpha)
        }
    }
}
