/*
 * Base for a frame holding two stacked children with one shown at a time, fading between them
 * through an appearing/disappearing LayoutTransition. isFlipped decides which child getView
 * returns. initialize must run first: it binds secondView and hides firstView. After that,
 * swapContent binds the hidden child, shows it, and hides the old child on a later pass of the
 * message loop.
 */
package com.dradario.relax.common.ui.view.crossfade

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CrossFadeView<out T : View, in G>
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isInited = false

    protected var isFlipped = false

    init {
        val transition = LayoutTransition().apply {
            enableTransitionType(LayoutTransition.APPEARING)
            enableTransitionType(LayoutTransition.DISAPPEARING)
        }
        layoutTransition = transition
    }

    fun initialize(data: G) {
        isInited = true
        bind(secondView, data)
        firstView.visibility = View.INVISIBLE
    }

    protected abstract val firstView : T
    protected abstract val secondView : T
    abstract fun bind(view: @UnsafeVariance T, data: G)

    protected fun createLayoutParams() = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )

    fun swapContent(data: G) {
        val viewToHide = getView(true)
        val visibleView = getView(false)
        isFlipped = !isFlipped
        bind(visibleView, data)
        visibleView.visibility = View.VISIBLE
        // Hiding is posted, so both children stay visible together until the next message-loop
        // pass.
        post(HideRunnable(viewToHide))
    }

    /**
     * getView(true) is the shown child and getView(false) the hidden one. Unflipped, true gives
     * secondView; flipped, true gives firstView. For example, a swap from the unflipped state
     * shows firstView and hides secondView.
     */
    fun getView(isOppositeToFlipped: Boolean = true): T {
        return if (isOppositeToFlipped xor isFlipped) {
            secondView
        } else {
            firstView
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        firstView.layout(0, 0, measuredWidth, measuredHeight)
        secondView.layout(0, 0, measuredWidth, measuredHeight)
    }

    private class HideRunnable(val view: View) : Runnable {
        override fun run() {
            view.visibility = View.INVISIBLE
        }
    }
}
