/*
 * Cross-fades between two Lottie animations, each bound from a String passed to setAnimation. Both
 * views share startProgress: bind applies it to each newly loaded animation, and crossFadeTo and
 * setStartProgress reset both views to it. This keeps the incoming and outgoing animations at the
 * same frame when the base class swaps visibility.
 */
package com.dradario.relax.common.ui.view.crossfade

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class CrossFadeLottieView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CrossFadeView<View, Any>(context, attrs, defStyleAttr) {

    private var startProgress: Float = 0f

    public override var firstView: LottieAnimationView = LottieAnimationView(context)
    public override var secondView: LottieAnimationView = LottieAnimationView(context)

    init {
        addView(firstView, createLayoutParams())
        addView(secondView, createLayoutParams())
    }

    override fun bind(view: View, data: Any) {
        view as LottieAnimationView
        val json = data as String
        view.setAnimation(json)
        view.progress = startProgress
    }

    fun crossFadeTo(json: String) {
        firstView.progress = startProgress
        secondView.progress = startProgress
        swapContent(json)
    }

    // Lottie progress is a fraction from 0 to 1 of the animation; the stored value also applies to
    // every later bind.
    fun setStartProgress(progress: Float) {
        startProgress = progress
        firstView.progress = startProgress
        secondView.progress = startProgress
    }

    fun setView1(view: View) {
        firstView = view as LottieAnimationView
    }

    fun setView2(view: View) {
        secondView = view as LottieAnimationView
    }
}
