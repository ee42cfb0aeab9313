/*
 * Draws a circular slider: a ring centered in the largest centered square, an arc from the top of
 * the ring to the thumb, and a thumb on the ring at `angle`, in radians, counterclockwise from 3
 * o'clock with up as positive y. A touch on the thumb, or within 30 px of the ring, starts a drag
 * that moves the thumb through updateAngle and updateThumbPosition. On release the angle becomes a
 * clockwise position from the top in [0, 1] and is passed to the listener; setPosition maps the
 * other way. onSizeChanged must run before the geometry is valid, since it sets the center,
 * radius, arc bounds and gradient shader.
 */
package com.dradario.relax.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradario.relax.common.RelaxStyleables
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class RelaxCircularSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val strokePaint = Paint()
    /**
     * π/2 is 12 o'clock in this angle convention, the zero point of both the arc and the reported
     * position.
     */
    private val startAngle = Math.PI / 2
    private var angle = 0f
    private var radius: Int = 0
    private var pressed: Boolean = false
    private var dragging: Boolean = false
    private var thumbX: Int = 0
    private var thumbY: Int = 0
    private var centerX: Int = 0
    private var centerY: Int = 0
    private var thumbSize: Int = 0
    private var thumbColor: Int = 0
    private var borderThickness: Int = 0
    private var borderColor: Int = 0
    private var thumbDrawable: Drawable? = null
    private var listener: OnPositionChangeListener? = null
    private val arcPaint: Paint = Paint()
    private val arcBounds = RectF()
    private var gradientColors: IntArray? = null
    private var shader: Shader? = null

    init {
        val a = context.obtainStyledAttributes(attrs, RelaxStyleables.RelaxCircularSlider, defStyle, 0)
        angle = a.getFloat(RelaxStyleables.RelaxCircularSlider_angle, (Math.PI / 2).toFloat())
        thumbSize = a.getDimensionPixelSize(RelaxStyleables.RelaxCircularSlider_thumb_size, 0)
        thumbColor = a.getColor(RelaxStyleables.RelaxCircularSlider_thumb_color, Color.GRAY)
        borderThickness = a.getDimensionPixelSize(RelaxStyleables.RelaxCircularSlider_border_thickness, 0)
        borderColor = a.getColor(RelaxStyleables.RelaxCircularSlider_border_color, Color.RED)
        thumbDrawable = a.getDrawable(RelaxStyleables.RelaxCircularSlider_thumb_image)
        // The attribute is a semicolon-separated list, and each piece goes through
        // Color.parseColor, which throws IllegalArgumentException on a piece it cannot parse.
        gradientColors = a.getString(RelaxStyleables.RelaxCircularSlider_border_gradient_colors)?.split(";")
                ?.map { Color.parseColor(it) }
                ?.toIntArray()
        if (gradientColors != null) {
            // The center is still 0,0 here, and this shader is not given to arcPaint;
            // onSizeChanged rebuilds it and sets it.
            shader = createGradientShader()
        }
        a.recycle()

        strokePaint.isAntiAlias = true

        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeWidth = borderThickness.toFloat()
        arcPaint.isAntiAlias = true
        arcPaint.strokeCap = Paint.Cap.ROUND
    }

    private fun distance(x1: Double, y1: Double, x2: Double, y2: Double): Double =
            sqrt((x1 - x2).pow(2.0) + (y1 - y2).pow(2.0))

    private fun createGradientShader(): Shader? {
        return gradientColors?.let {
            SweepGradient(
                    centerX.toFloat(), centerY.toFloat(),
                    it, null)
                    .also { shader -> shader.setLocalMatrix(Matrix().apply { setRotate(-93.0f, centerX.toFloat(), centerY.toFloat()) }) }
        }
    }

    private fun updateAngle(x: Int, y: Int) {
        val rx = x - centerX
        // Screen y grows downward, so it is flipped to make up positive.
        val ry = centerY - y

        // acos gives 0..π from the x share of the unit vector, and the sign of ry extends this to
        // −π..π; for a touch straight below the center, acos(0)=π/2 and it is negated to −π/2.
        var angle = acos(rx / distance(rx.toDouble(), ry.toDouble(), 0.0, 0.0)).toFloat()
        if (ry < 0) angle = -angle

        this.angle = angle
        updateThumbPosition()
    }

    private fun updateThumbPosition() {
        // For example, angle π/2 puts the thumb at (centerX, centerY − radius), the top of the
        // ring.
        thumbX = (centerX + radius * cos(angle.toDouble())).toInt()
        thumbY = (centerY - radius * sin(angle.toDouble())).toInt()

        // The drawable gets a thumbSize square centered on the thumb.
        thumbDrawable?.setBounds(thumbX - thumbSize / 2, thumbY - thumbSize / 2, thumbX + thumbSize / 2, thumbY + thumbSize / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        strokePaint.color = borderColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = borderThickness.toFloat()
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), strokePaint)

        val startAngleDegrees = Math.toDegrees(startAngle).toFloat()

        // arc from the start angle to the current thumb angle, in degrees
        var sweepAngle = (360f - Math.toDegrees((angle - startAngle).toDouble()).toFloat()) % 360
        // For example, angle 0 gives 360 − (−90) = 450, and 450 % 360 = 90, so the arc sweeps 90°
        // clockwise from the top (−90°) to 3 o'clock; at angle π/2 the sweep is 0.
        canvas.drawArc(arcBounds, -startAngleDegrees, sweepAngle, false, arcPaint)
        val drawable = thumbDrawable
        if (drawable != null) {
            drawable.draw(canvas)
        } else {
            strokePaint.color = thumbColor
            strokePaint.style = Paint.Style.FILL
            // The fallback circle uses thumbSize as its radius, so it is twice as wide as the
            // drawable's bounds.
            canvas.drawCircle(thumbX.toFloat(), thumbY.toFloat(), thumbSize.toFloat(), strokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {

        val smallerSize = Math.min(w, h)

        val left = (w - smallerSize) / 2
        val top = (h - smallerSize) / 2

        val right = left + smallerSize
        val bottom = top + smallerSize

        val offsetX = right / 2
        // For w=400 and h=300: smallerSize 300, left 50, right 350, so centerX = 175 + 25 = 200,
        // and likewise centerY = 150.
        centerX = offsetX + (w - right) / 2

        val offsetY = bottom / 2
        centerY = offsetY + (h - bottom) / 2

        // Taking half the border off keeps the stroke, which is centered on the circle, inside the
        // square.
        radius = smallerSize / 2 - borderThickness / 2

        if (gradientColors != null) {
            shader = createGradientShader()
            arcPaint.shader = shader

        }
        val rect = Rect()
        // Top and bottom are passed swapped, and sort() below puts them back in order.
        rect.set(centerX - radius, centerY + radius, centerX + radius, centerY - radius)
        arcBounds.set(rect)
        arcBounds.sort()

        // The center and radius just changed, so the thumb must be placed again.
        updateThumbPosition()
        super.onSizeChanged(w, h, oldW, oldH)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                pressed = true

                // The hit box reaches thumbSize in each direction from the thumb's center, bounds
                // excluded.
                if (x < thumbX + thumbSize && x > thumbX - thumbSize) {
                    if (y < thumbY + thumbSize && y > thumbY - thumbSize) {
                        parent.requestDisallowInterceptTouchEvent(true)
                        dragging = true
                        updateAngle(x, y)
                        invalidate()
                        return true
                    }
                }
                val d = distance(x.toDouble(), y.toDouble(), centerX.toDouble(), centerY.toDouble())
                // Touches more than 30 px inside or outside the ring are consumed, but no drag
                // starts.
                if (d < radius - 30 || d > radius + 30) {
                    invalidate()
                    return true
                }
                dragging = true
                parent.requestDisallowInterceptTouchEvent(true)
                updateAngle(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x.toInt()
                val y = event.y.toInt()
                if (dragging) {
                    updateAngle(x, y)
                }
            }
            MotionEvent.ACTION_UP -> {
                // a listener will be informed that the angle has changed
                pressed = false
                parent.requestDisallowInterceptTouchEvent(false)
                val listener = this.listener
                if (listener != null && dragging) {
                    dragging = false
                    // The angle is measured clockwise from the top as a share of a full turn:
                    // angle 0 gives 0.25, −π/2 gives 0.5, and π gives −0.25, which is shifted to
                    // 0.75.
                    val positionFromAngle = (startAngle - angle) / (Math.PI * 2)
                    listener.onPositionChanged(if (positionFromAngle < 0) positionFromAngle + 1 else positionFromAngle)
                }
            }
        }
        // Every action, including ones not handled above, redraws the view and is reported as
        // consumed.
        invalidate()
        return true
    }

    fun setListener(listener: OnPositionChangeListener?) {
        this.listener = listener
    }

    fun setPosition(pos: Float) {
        // While a finger is down, outside updates are ignored so they don't fight the drag.
        if (pressed) {
            return
        }
        if (pos !in 0f..1f) {
            return
        }
        // This is the reverse of the mapping on release: pos 0.25 gives angle 0. pos 1 gives
        // −3π/2, which is the same point as π/2 on the circle.
        angle = (startAngle - pos * 2f * PI).toFloat()
        updateThumbPosition()
        invalidate()
    }

    interface OnPositionChangeListener {
        fun onPositionChanged(newPosition: Double)
    }

}
