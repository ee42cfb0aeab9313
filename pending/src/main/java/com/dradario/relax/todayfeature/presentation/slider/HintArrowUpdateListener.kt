/*
 * Moves the left and right hint arrows in opposite directions on each animation frame. Each arrow
 * moves by the change in animated value times the left arrow's width. The listener keeps the last
 * seen value in a FloatRef shared with its creator.
 */
package com.dradario.relax.todayfeature.presentation.slider

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import com.dradario.relax.dimens4.ViewIds
import kotlin.jvm.internal.Ref

internal class HintArrowUpdateListener(
    private val view: View,
    private val previousValue: Ref.FloatRef
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Skips the frame if either arrow is missing. previousValue is then left as it was, so the
        // next drawn frame's diff also covers the skipped change.
        if (view.findViewById<ImageView?>(ViewIds.iv_hint_left) != null &&
            view.findViewById<ImageView?>(ViewIds.iv_hint_right) != null
        ) {
            // Example: the value goes from 0.25 to 0.5 and the width is 40. The left arrow moves
            // +10 and the right arrow -10. In reverse mode the diffs turn negative and bring both
            // arrows back.
            val diff = animation.animatedValue as Float - previousValue.element

            view.findViewById<ImageView>(ViewIds.iv_hint_left).translationX += diff *
                    view.findViewById<ImageView>(ViewIds.iv_hint_left).width
            view.findViewById<ImageView>(ViewIds.iv_hint_right).translationX -= diff *
                    view.findViewById<ImageView>(ViewIds.iv_hint_left).width

            previousValue.element = animation.animatedValue as Float
        }
    }
}
