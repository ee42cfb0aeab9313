/*
 * Fills its whole area with a linear gradient whose two end colors and rotation are animated
 * without stopping. Three ValueAnimators push their values into three single-slot broadcast
 * channels. A coroutine on the main dispatcher zips the two color flows into a new LinearGradient,
 * pairs that with the next angle change, rotates it and invalidates the view. onSizeChanged
 * supplies the bounds that the gradient spans and rotates about, onDraw paints those bounds, and
 * detaching from the window cancels the collecting coroutine.
 */
package com.dradario.relax.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.dradario.relax.util.delegate.lazyNone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@FlowPreview
class GradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val firstStartColor: Int = Color.parseColor("#003a5c")
    private val firstMidColor: Int = Color.parseColor("#592a7c")
    private val firstEndColor: Int = Color.parseColor("#24367f")

    private val secondStartColor: Int = Color.parseColor("#0ab5a2")
    private val secondMidColor: Int = Color.parseColor("#1ccddd")
    private val secondEndColor: Int = Color.parseColor("#9b9eeb")

    /**
     * Interpolates through three colors; with REVERSE repeat mode each cycle runs start→mid→end
     * and then back again.
     */
    private val firstColorAnimator = ValueAnimator.ofArgb(firstStartColor, firstMidColor, firstEndColor)
    private val secondColorAnimator = ValueAnimator.ofArgb(secondStartColor, secondMidColor, secondEndColor)
    private val angleAnimator = ValueAnimator.ofFloat(0f, 359f)

    /**
     * offer never suspends, so a value sent while the single buffered slot is still unread is not
     * delivered and that frame is skipped.
     */
    private val firstColorChannel = BroadcastChannel<Int>(1)
    private val secondColorChannel = BroadcastChannel<Int>(1)
    private val angleChannel = BroadcastChannel<Float>(1)

    private val paintLazy: Paint by lazyNone {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
            // The starting shader is built from the two start colors, using whatever bounds exist
            // when the paint is first read.
            shader = createGradient(firstStartColor, secondStartColor)
        }
    }

    private var angle = 0f
    private var bounds: RectF = RectF()
    /**
     * postRotate keeps adding to this matrix, so its total rotation is the sum of every delta
     * received so far.
     */
    private val rotationMatrix = Matrix()

    /**
     * Launched during construction. zip pairs values in order, so a shader is made only once both
     * colors have arrived, and each shader waits for one angle delta.
     */
    private val collectJob = CoroutineScope(Dispatchers.Main).launch {

        firstColorChannel.asFlow()
            .zip(secondColorChannel.asFlow()) { first, second -> createGradient(first, second) }
            .zip(angleChannel.asFlow()) { shader, angle -> shader to angle }
            .collect { (shader, angle) ->
                rotationMatrix.postRotate(angle, bounds.centerX(), bounds.centerY())
                // The pivot is the current bounds center, so after a resize only later deltas
                // rotate about the new center.
                shader.setLocalMatrix(rotationMatrix)
                paintLazy.shader = shader
                invalidate()
            }
    }

    init {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        with(firstColorAnimator) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 7_000L
            addUpdateListener {
                firstColorChannel.offer(it.animatedValue as Int)
            }
            start()
        }

        with(secondColorAnimator) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 7_000L
            addUpdateListener {
                secondColorChannel.offer(it.animatedValue as Int)
            }
            start()
        }

        with(angleAnimator) {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 20_000L
            addUpdateListener {
                // the matrix accumulates rotations, so only the change since the last frame is sent
                val newAngle = it.animatedValue as Float
                // When the animator restarts, the delta jumps from about 359 down to 0, giving
                // roughly −359 degrees, which is the same orientation as +1, so the turn looks
                // continuous.
                angleChannel.offer(newAngle - angle)
                angle = newAngle
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (collectJob.isActive) collectJob.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(bounds, paintLazy)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gradients created after this call span the new height.
        bounds = RectF(0f, 0f, w.toFloat(), h.toFloat())
    }

    private companion object {

        /**
         * Runs top to bottom along the left edge, so it is vertical before rotation; CLAMP repeats
         * the end colors beyond that line.
         */
        private fun GradientView.createGradient(@ColorInt from: Int, @ColorInt to: Int): LinearGradient {
            return LinearGradient(
                bounds.left, bounds.top, bounds.left, bounds.bottom,
                from, to, Shader.TileMode.CLAMP
            )
        }
    }

}
