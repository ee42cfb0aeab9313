/*
 * Callback that takes a nullable flag and acts on a CalmingWaterFragment according to kind. Kind 0
 * reacts only to true, and kind 1 shows or hides the text hint group.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.view.View
import androidx.constraintlayout.widget.Group
import com.dradario.relax.R

class HintVisibilityHandler(val kind: Int, val target: Any) : Function1<Boolean?, Unit> {

    override fun invoke(value: Boolean?) {
        when (kind) {
            0 -> {
                // False and null are ignored, and the fragment's own GL-ready step runs before the
                // view model is told the view is ready.
                if (value == true) {
                    val fragment = target as CalmingWaterFragment
                    fragment.onGlViewReady()
                    fragment.viewModel.onViewReady()
                }
            }
            1 -> {
                value ?: return
                val fragment = target as CalmingWaterFragment
                fragment.requireView()
                        .findViewById<Group>(R.id.group_text_hint)
                        .visibility = if (value) View.VISIBLE else View.GONE
            }
            else -> throw NullPointerException()
        }
    }
}
