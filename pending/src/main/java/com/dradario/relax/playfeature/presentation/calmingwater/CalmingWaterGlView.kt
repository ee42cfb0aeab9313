/*
 * Hosts an OpenGL ES 2 surface for the calming water effect and turns raw touches into tap, swipe
 * and hold gestures. The constructor configures the surface only when the device reports enough GL
 * support, and glSupported then gates renderer work in the lifecycle methods. Each gesture goes to
 * the optional TouchListener and to the renderer, with y flipped for GL. Lifecycle events pause,
 * resume and tear down the surface, and destroy also cancels the view's own coroutine scope.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.dradario.relax.util.extensions.appScope
import com.dradario.relax.util.extensions.lazyNone
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
class CalmingWaterGlView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs), LifecycleObserver, CoroutineScope {

    interface TouchListener {

        fun onSwipe(x: Float, y: Float, width: Int, height: Int)

        fun onTap(x: Float, y: Float, width: Int, height: Int)

        fun onHold(x: Float, y: Float, width: Int, height: Int)

        fun onTouchEnd()
    }

    /**
     * Receives true, via postValue, only when GL is configured, and is never set otherwise.
     */
    val readyLiveData = MutableLiveData<Boolean>()

    private var touchListener: TouchListener? = null

    /**
     * Computed once on first use as six times the system touch slop, so 8 px becomes 48 px.
     */
    private val touchSlop by lazyNone(TouchSlopProvider(context))

    private val longPressTimeout by lazyNone(LongPressTimeoutProvider)

    private var lastX = 0f
    private var lastY = 0f
    private var isTouching = false
    private var isDragging = false
    /**
     * Set when a hold fires, so the following up is not also reported as a tap.
     */
    private var isLocked = false
    private var pendingJob: Job? = null

    /**
     * A supervisor job, so one failing child does not cancel the others. It is cancelled in
     * destroy, which stops any resume or touch-end coroutine still pending.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val renderer by lazy { CalmingWaterRenderer(context, this) }

    private var glSupported = false

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val glEsVersion = activityManager.deviceConfigurationInfo.reqGlEsVersion
        if (glEsVersion >= 0x20000) {
            setEGLContextClientVersion(2)
            setEGLConfigChooser(8, 8, 8, 8, 16, 0)
            preserveEGLContextOnPause = true

            setRenderer(renderer)

            holder.setFormat(PixelFormat.RGBA_8888)
            renderMode = RENDERMODE_CONTINUOUSLY
            glSupported = true

            readyLiveData.postValue(true)
        } else {
            h.a.a.b("OpenGl2 not supported")
        }
    }

    fun setTouchListener(listener: TouchListener?) {
        this.touchListener = listener
    }

    fun setBackground(newBackground: Bitmap) {
        renderer.setBackground(newBackground)
    }

    private fun cancelPendingJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        if (glSupported) {
            onPause()
        }
        cancelPendingJob()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (glSupported) {
            renderer.destroyRenderer()
        }
        cancelPendingJob()
        job.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        if (glSupported) {
            onResume()
            // Runs in this view's scope, so destroy cancels it. It resets the renderer at once and
            // again 250 ms later.
            launch {
                renderer.requestReset()
                delay(250L)
                renderer.requestReset()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false

        val x = event.x
        val y = event.y

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y
                isTouching = true
                isDragging = false

                // Long press: fires when the finger is still down after the long press timeout
                pendingJob = appScope.launch(Dispatchers.Main) {
                    // appScope is not cancelled by destroy, so pause, up, cancel and drags stop
                    // this job through cancelPendingJob. x and y stay those of the down event.
                    delay(longPressTimeout)
                    if (isTouching) {
                        isLocked = true
                        touchListener?.onHold(x, y, width, height)
                        // Renderer coordinates put the origin at the bottom, so with a height of
                        // 1000, y 200 becomes 800.
                        renderer.onTouchMove(x, height - y)
                    }
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger during a drag pauses the renderer, while a second finger before
                // any drag has no effect.
                if (event.pointerCount > 1 && isDragging) {
                    renderer.pauseRenderer()
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // A touch that neither moved past the slop nor triggered a hold counts as a tap,
                // and cancel events are handled the same way.
                if (!isDragging && !isLocked) {
                    cancelPendingJob()
                    touchListener?.onTap(x, y, width, height)
                    renderer.onTouchMove(x, height - y)
                }
                // Dispatched on the main thread, so onTouchEnd runs after the flags below have
                // been reset.
                launch {
                    touchListener?.onTouchEnd()
                }

                isTouching = false
                isLocked = false

                isDragging = false
                cancelPendingJob()
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    return true
                }

                // Dragging starts once the finger is at least touchSlop from lastX/lastY. With a
                // slop of 48, dx 30 and dy 40 give 50, which starts a drag.
                if (!isDragging) {
                    val dx = x - lastX
                    val dy = y - lastY
                    if (sqrt(dx.pow(2) + dy.pow(2)) >= touchSlop) {
                        isDragging = true
                    }
                }

                if (isDragging) {
                    cancelPendingJob()
                    touchListener?.onSwipe(event.x, event.y, width, height)
                    renderer.onTouchMove(x, height - y)

                    // These are updated only while dragging, so the slop test always measures from
                    // the down point.
                    lastX = x
                    lastY = y
                }
            }
        }

        // Every non-null event is consumed here.
        return true
    }

    private class TouchSlopProvider(private val context: Context) : Function0<Int> {

        override fun invoke(): Int {
            val touchSlopConst = ViewConfiguration.get(context).scaledTouchSlop
            return touchSlopConst * 6
        }
    }

    private object LongPressTimeoutProvider : Function0<Long> {

        override fun invoke(): Long = ViewConfiguration.getLongPressTimeout().toLong()
    }
}
