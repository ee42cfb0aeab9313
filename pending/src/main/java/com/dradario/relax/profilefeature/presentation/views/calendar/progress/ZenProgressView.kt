/*
 * Draws a square, ring-shaped progress indicator for one day: a background circle or bitmap, then
 * a blurred glow arc and a solid arc that sweep clockwise from the top. Stroke width and colors
 * come from XML attributes, and the glow is 1.3 times the stroke width. onMeasure forces a square,
 * onSizeChanged derives the drawing bounds and radius from that size, and onDraw combines them
 * with the current progress state and optional image. setImage and setProgressState replace that
 * state and request a redraw.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar.progress

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dradario.relax.R
import com.dradario.relax.util.convertDpToPixel
import kotlin.math.min

class ZenProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var strokeWidth: Float
    private var glowWidth: Float
    /**
     * Set in onSizeChanged; it stays 0 until the first layout.
     */
    private var radius: Float = 0.0f

    private var progress: ProgressState = EmptyProgress

    @ColorInt
    private var strokeColor: Int
    @ColorInt
    private var bgColor: Int
    /**
     * When set, this is drawn in place of the background circle.
     */
    private var image: Bitmap? = null
    private val paint: Paint = Paint()
    private val glowPaint: Paint = Paint()
    private val bounds: RectF = RectF()
    private val center: PointF = PointF()

    init {
        strokeWidth = context.convertDpToPixel(4.0f)
        strokeColor = Color.WHITE
        bgColor = Color.parseColor("#2e385c")

        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZenProgressView,
            0, 0
        )

        try {
            strokeWidth = a.getDimension(R.styleable.ZenProgressView_strokeWidth, context.convertDpToPixel(4.0f))
            glowWidth = strokeWidth * 1.3f
            strokeColor = a.getColor(R.styleable.ZenProgressView_strokeColor, Color.WHITE)
            bgColor = a.getColor(R.styleable.ZenProgressView_bgColor, Color.parseColor("#2e385c"))
        } finally {
            a.recycle()
        }

        // BlurMaskFilter is not applied under hardware acceleration, so the view renders in a
        // software layer for the glow to show.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true

        // The glow copies the stroke settings, then widens to 1.3 times and blurs by half its own
        // width, e.g. a 4 px stroke gives a 5.2 px glow blurred by 2.6 px.
        glowPaint.set(paint)
        glowPaint.color = strokeColor
        glowPaint.strokeWidth *= 1.3f
        glowPaint.maskFilter = BlurMaskFilter(
            glowPaint.strokeWidth / 2,
            BlurMaskFilter.Blur.NORMAL
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        // Empty progress draws either the image or a filled dot whose radius equals the stroke
        // width, and no arcs.
        if (progress is EmptyProgress) {
            paint.color = bgColor
            image?.let {
                canvas.drawBitmap(
                    it, null, bounds, paint
                )
            } ?: run {
                paint.style = Paint.Style.FILL
                canvas.drawCircle(center.x, center.y, strokeWidth, paint)
            }
        } else {
            paint.color = bgColor
            image?.let {
                canvas.drawBitmap(
                    it, null, bounds, paint
                )
            } ?: run {
                paint.style = Paint.Style.STROKE
                canvas.drawCircle(center.x, center.y, radius, paint)
            }

            // -90 degrees starts the arc at twelve o'clock, and fraction 0.25 sweeps 90 degrees
            // clockwise; the glow is drawn first so the solid arc sits on top of it.
            canvas.drawArc(
                bounds,
                -90f,
                progress.fraction * 360,
                false,
                glowPaint
            )
            paint.color = strokeColor
            paint.style = Paint.Style.STROKE

            canvas.drawArc(
                bounds,
                -90f,
                progress.fraction * 360,
                false,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Keeps the smaller measured side so the view is always square.
        val size = min(measuredWidth, measuredHeight)

        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.set(w / 2.0f, h / 2.0f)

        val size = min(w, h)

        val stroke = size / 2.0f

        // Insets the square by the glow width and the padding so the blurred arc stays inside the
        // view; e.g. w = h = 100, glow 5.2 and no padding give bounds from 5.2 to 94.8 and a
        // radius of 44.8.
        bounds.set(
            (w / 2).toFloat() - stroke + glowWidth + paddingStart,
            (h / 2).toFloat() - stroke + glowWidth + paddingTop,
            (w / 2).toFloat() + stroke - glowWidth - paddingEnd,
            (h / 2).toFloat() + stroke - glowWidth - paddingBottom
        )

        radius = stroke - glowWidth
    }

    /**
     * Recycles the old bitmap before decoding the new one from resources.
     */
    fun setImage(@DrawableRes imageRes: Int) {
        image?.let {
            if (!it.isRecycled) {
                it.recycle()
                image = null
            }
        }
        val image = BitmapFactory.decodeResource(resources, imageRes)
        this.image = image
        invalidate()
    }

    fun setProgressState(progress: ProgressState) {
        this.progress = progress
        invalidate()
    }
}
