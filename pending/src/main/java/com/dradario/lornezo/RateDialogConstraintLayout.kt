/*
 * Holds the smile views of the rating dialog and turns touches into a star choice.
 * startIntroAnimation must run after the children are added: it collects the SmileImageView
 * children, and touch handling only sees smiles collected there. Pressing or dragging onto a smile
 * lifts it, and dragging off every smile resets the lifted ones. Lifting the finger over a smile
 * flies it out, then reports its star count and the stored dialog to the listener, so dialog must
 * be assigned before any touch ends on a smile.
 */
package com.dradario.lornezo

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

internal class RateDialogConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    internal var listener: RateDialogListener? = null
    internal lateinit var dialog: DialogInterface

    private val smileViews: MutableList<SmileImageView> = mutableListOf()

    fun startIntroAnimation() {
        smileViews += (0 until childCount).map { getChildAt(it) }.filterIsInstance<SmileImageView>()
        // Delays grow with position. With three smiles the bounces start at 500, 600 and 700 ms,
        // and each scales up for 100 ms before resetting.
        smileViews.forEachIndexed { index, smile ->
            postDelayed(
                { smile.animateScaleUp(ANIMATION_DURATION, Runnable { SmileImageView.animateReset(smile, ANIMATION_DURATION) }) },
                INTRO_ANIMATION_DELAY + ANIMATION_STEP_DELTA * index
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                smileViews.find { it.containsPoint(x, y) }?.let { smile ->
                    if (!smile.isScaled) {
                        smile.isScaled = true
                        smile.animateScaleUp(ANIMATION_DURATION, null)
                    }
                }
            }
            // The reset branch runs only when no smile is under the finger. The if block yields
            // Unit even when the smile is already lifted, so moving straight from one smile to
            // another leaves the first one lifted.
            MotionEvent.ACTION_MOVE -> {
                smileViews.find { it.containsPoint(x, y) }?.run {
                    if (!isScaled) {
                        isScaled = true
                        animateScaleUp(ANIMATION_DURATION, null)
                    }
                } ?: smileViews.filter { it.isScaled }.forEach { smile ->
                    smile.isScaled = false
                    SmileImageView.animateReset(smile, ANIMATION_DURATION)
                }
            }
            // An up event outside every smile does nothing and leaves any lifted smile as it is.
            MotionEvent.ACTION_UP -> {
                smileViews.find { it.containsPoint(x, y) }?.let { smile ->
                    smile.animateFlyOut(Runnable { listener?.onButtonClicked(smile.starsCount, dialog) })
                }
            }
        }
        // Returning true for every event, including the down, keeps the following move and up
        // events coming to this view.
        return true
    }

    private companion object {

        private const val ANIMATION_DURATION = 100L

        private const val INTRO_ANIMATION_DELAY = 500L

        private const val ANIMATION_STEP_DELTA = 100L

    }

}
