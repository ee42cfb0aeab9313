/*
 * Renders the water effect in a single pass over the background texture, without offscreen
 * buffers. Touches are kept in a fixed pool of seven wave points, and onTouch overwrites the
 * oldest one. Each frame, draw uploads the whole pool as an array of vec4 uniforms and mutes waves
 * older than 9.2 seconds. Frame 0 replaces the pool with fresh points.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.content.Context
import android.opengl.GLES20
import com.dradario.relax.R
import com.dradario.relax.gl.GlProgram
import com.dradario.relax.gl.ShaderSource
import com.dradario.relax.gl.TextureLoader
import debug.logging.DebugLog
import java.nio.FloatBuffer
import java.util.Locale

internal class FallbackWaterRenderer(context: Context) : BackgroundRenderer(context) {

    private var program: GlProgram? = null

    /**
     * Seven slots reused in turn, where w holds the time a slot was last written and decides which
     * slot is newest and which is oldest.
     */
    private var wavePoints: List<TouchPoint> = createWavePoints()

    override fun createPrograms() {
        program = GlProgram().apply {
            link(
                    ShaderSource(context, R.raw.vertex_shader).loadSource(),
                    ShaderSource(context, R.raw.water_simple_fragment_shader).loadSource()
            )
            validate(program)
        }
    }

    override fun onTouch(x: Float, y: Float, time: Float) {
        // The pool always holds seven entries, so point is never null here; the newest wave is the
        // one with the largest w.
        val point = wavePoints.maxByOrNull { it.w }
        point?.let {
            // ignore touches that come too soon after the latest wave
            if (time - it.w < 0.1) return

            // The oldest slot is reused. With a newest w of 3.05, a touch at 3.10 is dropped (0.05
            // < 0.1), while one at 3.20 overwrites the slot with the smallest w.
            val pt = wavePoints.minByOrNull { it.w }
            pt?.apply {
                this.x = x
                this.y = y
                z = 1f
                w = time
            }
        }
    }

    override fun destroy() {
        super.destroy()
        program?.delete()
    }

    override fun draw(time: Float, frame: Int, width: Int, height: Int) {
        // Frame 0 starts from a new pool and drops any waves left from earlier frames.
        if (frame == 0) {
            wavePoints = createWavePoints()
        }
        program?.apply {
            GLES20.glUseProgram(program)
            vertexBuffer.position(0)
            val aPosition = getAttribLocation("a_Position")
            val aTextureCoordinates = getAttribLocation("a_TextureCoordinates")
            val uImageUnit0 = getUniformLocation("u_ImageUnit0")
            val uResolution = getUniformLocation("u_Resolution")
            val uTime = getUniformLocation("u_Time")
            val uTouchPoint = getUniformLocation("u_TouchPoint")
            val uFrame = getUniformLocation("u_Frame")
            GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)
            GLES20.glEnableVertexAttribArray(aPosition)
            vertexBuffer.position(2)
            GLES20.glVertexAttribPointer(aTextureCoordinates, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)
            GLES20.glEnableVertexAttribArray(aTextureCoordinates)
            // upload the background bitmap once, when no texture exists yet
            background?.takeIf { texture == -1 }?.let { texture = TextureLoader.uploadBitmap(it) }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glUniform1i(uImageUnit0, 0)
            GLES20.glUniform1f(uTime, time)
            GLES20.glUniform1f(uFrame, frame.toFloat())
            GLES20.glUniform2f(uResolution, width.toFloat(), height.toFloat())
            // waves older than 9.2 seconds are sent with zero strength
            val touchPoints = wavePoints.map { listOf(it.x, it.y, if (time - it.w > 9.2) 0f else it.z, it.w) }.flatten().toFloatArray()
            // Seven points flatten to 28 floats, so the count passed is 28 / 4 = 7 vec4s. A point
            // with w 1.0 at time 10.5 is 9.5 seconds old and is sent with z 0, while its stored z
            // stays 1.
            GLES20.glUniform4fv(uTouchPoint, touchPoints.size / 4, FloatBuffer.wrap(touchPoints))
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
            GLES20.glDisableVertexAttribArray(aPosition)
            GLES20.glDisableVertexAttribArray(aTextureCoordinates)
        }
        // One glGetError check after the pass, mapping the code to a name the same way as the
        // two-buffer renderer.
        val gleA = GLES20.glGetError()
        if (gleA != GLES20.GL_NO_ERROR) {
            DebugLog.tag("_GlError").log("End draw simple water.: glError 0x${Integer.toHexString(gleA)}".let {
                when (gleA) {
                    GLES20.GL_INVALID_ENUM -> "$it, GL_INVALID_ENUM"
                    GLES20.GL_INVALID_VALUE -> "$it, GL_INVALID_VALUE"
                    GLES20.GL_INVALID_OPERATION -> "$it, GL_INVALID_OPERATION"
                    0x0503 -> "$it, GL_STACK_OVERFLOW"
                    0x0504 -> "$it, GL_STACK_UNDERFLOW"
                    GLES20.GL_OUT_OF_MEMORY -> "$it, GL_OUT_OF_MEMORY"
                    GLES20.GL_INVALID_FRAMEBUFFER_OPERATION -> "$it, GL_INVALID_FRAMEBUFFER_OPERATION"
                    0x0507 -> "$it, GL_CONTEXT_LOST"
                    else -> "$it, ${String.format(Locale.getDefault(), "%s", gleA.toString())}"
                }
            })
        }
    }

    /**
     * Builds seven TouchPoints with their no-argument constructor values.
     */
    private fun createWavePoints() = buildList {
        repeat(7) {
            add(TouchPoint())
        }
    }
}
