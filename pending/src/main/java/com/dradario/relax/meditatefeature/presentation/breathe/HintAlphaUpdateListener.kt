/*
 * On each animator frame, writes the animated value into the timer hint's alpha in the shared
 * ConstraintSet and reapplies the set to the ml_breath MotionLayout. The cast needs a Float-valued
 * animator.
 */
package com.dradario.relax.meditatefeature.presentation.breathe

import android.animation.ValueAnimator
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dradario.relax.meditate.R

internal class HintAlphaUpdateListener(
    private val fragment: BreatheFragment,
    private val constraintSet: ConstraintSet
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        constraintSet.setAlpha(R.id.tv_breathe_timer_hint, animator.animatedValue as Float)
        constraintSet.applyTo(fragment.requireView().findViewById<MotionLayout>(R.id.ml_breath))
    }
}
