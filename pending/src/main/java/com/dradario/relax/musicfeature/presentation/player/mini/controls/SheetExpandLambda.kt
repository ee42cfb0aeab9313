/*
 * Callable that fully opens the controller's bottom sheet by setting its state to STATE_EXPANDED.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetExpandLambda(
        private val controller: MiniPlayerView
) : () -> Unit {
    override fun invoke() {
        controller.bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
