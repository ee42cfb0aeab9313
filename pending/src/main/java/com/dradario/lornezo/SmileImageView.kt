/*
 * Draws one smile of the rating dialog and carries the star count it stands for, along with its
 * lift, fly-out and reset animations. The lift and drop offsets and the starting alpha are fixed
 * at construction. The layout bounds are cached on every size change, and the parent layout uses
 * them for hit testing. animateReset returns a view to scale 1, to its cached top and to its
 * starting alpha.
 */
package com.dradario.lornezo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

internal class SmileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    val starsCount: Int

    internal var isScaled = false
    private val liftOffset: Float
    private val dropOffset: Float
    private val initialAlpha: Float

    /**
     * These private fields hide View's own top, bottom, left and right, including inside
     * animateReset. They are filled from x and y, so they include any translation present at the
     * last size change.
     */
    private var top: Float = 0f
    private var bottom: Float = 0f
    private var left: Float = 0f
    private var right: Float = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SmileImageView, defStyle, 0).run {
            // A missing attribute gives 0, so such a smile reports zero stars.
            starsCount = getInteger(R.styleable.SmileImageView_starsCount, 0)
            recycle()
        }
        val density = resources.displayMetrics.density
        // Offsets are in dp converted to pixels. At density 2 the lift is -100 px, which is
        // upward, and the fly-out target y is 60 px.
        liftOffset = -50 * density
        dropOffset = 30 * density
        initialAlpha = alpha
    }

    fun animateScaleUp(duration: Long, endAction: Runnable?) {
        ViewCompat.animate(this)
            .scaleX(1.25f)
            .scaleY(1.25f)
            .translationY(liftOffset)
            .alpha(1f)
            .setDuration(duration)
            .withEndAction(endAction)
            .start()
    }

    fun animateFlyOut(endAction: Runnable?) {
        ViewCompat.animate(this)
            .scaleX(.5f)
            .scaleY(.5f)
            .alpha(0f)
            .y(dropOffset)
            .x((((parent as View).width - width) / 2).toFloat())
            .setDuration(300L)
            .withEndAction(endAction)
            .start()
    }

    fun containsPoint(x: Float, y: Float): Boolean =
        x >= left && x <= right && y >= top && y <= bottom

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        top = y
        bottom = y + height
        left = x
        right = x + width
    }

    companion object {

        fun animateReset(view: SmileImageView, duration: Long, endAction: Runnable? = null) {
            ViewCompat.animate(view)
                .scaleX(1f)
                .scaleY(1f)
                .y(view.top.toFloat())
                .alpha(view.initialAlpha)
                .setDuration(duration)
                .withEndAction(endAction)
                .start()
        }

    }

}
