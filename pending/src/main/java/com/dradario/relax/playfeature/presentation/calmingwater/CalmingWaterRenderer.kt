/*
 * Drives the GL surface for the calming-water effect. When the surface is created, it reads the GL
 * extension string and picks one of two CalmingWaterView implementations. On every frame it passes
 * that view the elapsed seconds, a frame counter and the viewport size. The public methods pass
 * background, hint, gravity and teardown calls through with ?., so they do nothing until
 * onSurfaceCreated has set the view.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import com.dradario.relax.util.extensions.blankString
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

open class CalmingWaterRenderer(private val context: Context, private val glView: CalmingWaterGlView) : GLSurfaceView.Renderer {

    /**
     * This is never reset, so elapsedTime keeps growing for the renderer's whole life;
     * requestReset only zeroes frameCount.
     */
    private var startTime = System.nanoTime()
    private var elapsedTime = 0f
    private var frameCount = 0
    private var resetRequested = false
    private var viewportWidth = 0
    private var viewportHeight = 0
    private var renderer: CalmingWaterView? = null

    fun setBackground(newBackground: Bitmap) {
        renderer?.setTexture(newBackground)
    }

    fun requestReset() {
        resetRequested = true
    }

    fun destroyRenderer() {
        renderer?.destroy()
    }

    fun pauseRenderer() {
        renderer?.showHint()
    }

    fun onTouchMove(rotationAngleX: Float, rotationAngleY: Float) {
        // This passes the time of the last drawn frame, not a fresh clock reading.
        renderer?.setGravity(rotationAngleX, rotationAngleY, elapsedTime)
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        val currentNanoTime = System.nanoTime()
        val previousTime = elapsedTime
        elapsedTime = (currentNanoTime - startTime).toFloat() / nanosPerSecond
        h.a.a.e("_GLCalmingWaterRenderer").a("Time delta=$elapsedTime, frame=$frameCount, timePerFrame=${elapsedTime - previousTime}")
        renderer?.setTouch(elapsedTime, frameCount, viewportWidth, viewportHeight)

        // The current count has already gone to the view above, so a reset makes the next frame
        // report 0.
        if (resetRequested) {
            frameCount = 0
            resetRequested = false
        } else {
            ++frameCount
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        viewportWidth = width
        viewportHeight = height
        GLES20.glViewport(0, 0, width, height)

        // The view learns the new size each time the surface dimensions change.
        renderer?.setSize(viewportWidth, viewportHeight)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        gl ?: error("Gl context is null. Should be called after onSurfaceCreated()")
        val runtimeExtensions = GLES20.glGetString(GLES20.GL_EXTENSIONS)
            ?: error("Gl context is null. Should be called after onSurfaceCreated()")
        val extensions = runtimeExtensions.split(String.blankString())
        val extNameGlBufferStorage = "GL_EXT_buffer_storage"
        val extNameEmuHeader = "ANDROID_EMU"

        // Chooses FallbackWaterRenderer when one token is exactly GL_EXT_buffer_storage, or when
        // any token contains ANDROID_EMU in any case; otherwise it uses
        // BufferStorageWaterRenderer.
        val isEmu: Boolean = extensions.contains(extNameGlBufferStorage) || extensions.filter { it.contains(extNameEmuHeader, true) }.any()
        renderer =
                if (isEmu)
                    FallbackWaterRenderer(context)
                else
                    BufferStorageWaterRenderer(context)
        renderer?.hideHint()
    }
}
