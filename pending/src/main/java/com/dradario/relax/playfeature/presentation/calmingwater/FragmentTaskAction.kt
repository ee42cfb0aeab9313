/*
 * Callable action that closes the fragment's screen for kind 0. For kind 1 it tells the fragment's
 * view model the action was confirmed and then finished, in that order.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

class FragmentTaskAction(val kind: Int, val target: Any) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> (target as CalmingWaterFragment).closeScreen()
            1 -> {
                val fragment = target as CalmingWaterFragment
                fragment.viewModel.onActionConfirmed()
                fragment.viewModel.onActionFinished()
            }
            else -> throw NullPointerException()
        }
    }
}
