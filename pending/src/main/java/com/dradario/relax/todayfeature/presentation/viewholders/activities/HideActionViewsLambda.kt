/*
 * Wraps an item view as a no-argument function that hides both the static action image and the
 * Lottie action animation when invoked.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import android.view.View
import android.widget.ImageView

import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.common.ui.view.RelaxLottieAnimationView
import com.dradario.relax.dimens4.ViewIds

internal class HideActionViewsLambda(private val itemView: View) : () -> Unit {
    /**
     * Views are looked up on every call, so it acts on the row's current children.
     */
    override fun invoke(): Unit = with(itemView) {
        findViewById<ImageView>(ViewIds.iv_action_today).changeVisibility(false)
        findViewById<RelaxLottieAnimationView>(ViewIds.lav_action_today).changeVisibility(false)
    }
}
