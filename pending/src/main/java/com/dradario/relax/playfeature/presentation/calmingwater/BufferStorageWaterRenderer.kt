/*
 * Renders an animated water effect with OpenGL ES 2.0. It alternates between two offscreen
 * framebuffer textures and then draws the result over a background texture on screen. Each draw
 * runs the buffer shader twice: first into frontBuffer while reading backBuffer, then the reverse.
 * It then runs the main shader into the default framebuffer. The single touchPoint is shared state
 * that onTouch sets, showHint clears and both buffer passes upload. createPrograms and setSize
 * must run before draw: with null programs the passes are skipped, and with null buffers
 * framebuffer 0 and texture -1 are bound instead.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.content.Context
import android.opengl.GLES20
import com.dradario.relax.R
import com.dradario.relax.gl.FramebufferTexture
import com.dradario.relax.gl.GlProgram
import com.dradario.relax.gl.ShaderSource
import com.dradario.relax.gl.TextureLoader
import debug.logging.DebugLog
import java.nio.FloatBuffer
import java.util.Locale

internal class BufferStorageWaterRenderer(
        context: Context
) : BackgroundRenderer(context) {

    /**
     * Both targets are created in setSize at the surface size, and each draw writes both of them.
     */
    private var frontBuffer: FramebufferTexture? = null
    private var backBuffer: FramebufferTexture? = null

    private var mainProgram: GlProgram? = null
    private var bufferProgram: GlProgram? = null

    /**
     * Uploaded as a vec4 by every buffer pass: x and y hold the last touch position, z is 1 after
     * a touch and 0 after showHint, and w is never changed here, so it stays 0.
     */
    private val touchPoint = TouchPoint(0f, 0f, 0f, 0f)

    override fun showHint() {
        // Only z is cleared, so x and y keep the last touch position.
        touchPoint.z = 0f
    }

    /**
     * Both programs share the same vertex shader and differ only in their fragment shader, and
     * validate receives the linked program's GL handle.
     */
    override fun createPrograms() {
        mainProgram = GlProgram().apply {
            link(
                    ShaderSource(context, R.raw.vertex_shader).loadSource(),
                    ShaderSource(context, R.raw.water_main_fragment_shader).loadSource()
            )
            validate(program)
        }

        bufferProgram = GlProgram().apply {
            link(
                    ShaderSource(context, R.raw.vertex_shader).loadSource(),
                    ShaderSource(context, R.raw.water_buffer_fragment_shader).loadSource()
            )
            validate(program)
        }
    }

    /**
     * Allocates both buffers at the new size and replaces the earlier references; u_Resolution
     * takes its size from the width and height passed to draw.
     */
    override fun setSize(width: Int, height: Int) {
        frontBuffer = FramebufferTexture(
                FramebufferTexture.Builder().apply {
                    this.width = width
                    this.height = height
                }
        )
        backBuffer = FramebufferTexture(
                FramebufferTexture.Builder().apply {
                    this.width = width
                    this.height = height
                }
        )
    }

    /**
     * The time argument is not used; a touch only moves the point and sets z to 1.
     */
    override fun onTouch(x: Float, y: Float, time: Float) {
        with(touchPoint) {
            this.x = x
            this.y = y
            z = 1f
        }
    }

    /**
     * The ?. calls skip any buffer or program that setSize or createPrograms never created.
     */
    override fun destroy() {
        super.destroy()
        frontBuffer?.release()
        backBuffer?.release()
        bufferProgram?.delete()
        mainProgram?.delete()
    }

    override fun draw(time: Float, frame: Int, width: Int, height: Int) {
        // First pass: renders into frontBuffer with backBuffer's texture on unit 1, so the new
        // state is built from the previous one.
        drawWaterPass(
                program = bufferProgram,
                target = frontBuffer,
                source = backBuffer,
                frame = frame,
                time = time,
                width = width,
                height = height,
                vertices = vertexBuffer
        )
        // glGetError returns and clears one error flag, so checking after each pass shows which
        // pass raised it; the code is logged in hex, with its name when it matches a listed
        // constant and its decimal value otherwise.
        val gle1 = GLES20.glGetError()
        if (gle1 != GLES20.GL_NO_ERROR) {
            DebugLog.tag("_GlError").log("End drawBuffer A.: glError 0x${Integer.toHexString(gle1)}".let {
                when (gle1) {
                    GLES20.GL_INVALID_ENUM -> "$it, GL_INVALID_ENUM"
                    GLES20.GL_INVALID_VALUE -> "$it, GL_INVALID_VALUE"
                    GLES20.GL_INVALID_OPERATION -> "$it, GL_INVALID_OPERATION"
                    0x0503 -> "$it, GL_STACK_OVERFLOW"
                    0x0504 -> "$it, GL_STACK_UNDERFLOW"
                    GLES20.GL_OUT_OF_MEMORY -> "$it, GL_OUT_OF_MEMORY"
                    GLES20.GL_INVALID_FRAMEBUFFER_OPERATION -> "$it, GL_INVALID_FRAMEBUFFER_OPERATION"
                    0x0507 -> "$it, GL_CONTEXT_LOST"
                    else -> "$it, ${String.format(Locale.getDefault(), "%s", gle1.toString())}"
                }
            })
        }
        // Second pass swaps the roles and writes backBuffer from the frontBuffer just produced, so
        // both buffers advance every frame.
        drawWaterPass(
                program = bufferProgram,
                target = backBuffer,
                source = frontBuffer,
                frame = frame,
                time = time,
                width = width,
                height = height,
                vertices = vertexBuffer
        )
        val gle2 = GLES20.glGetError()
        if (gle2 != GLES20.GL_NO_ERROR) {
            DebugLog.tag("_GlError").log("End drawBuffer B.: glError 0x${Integer.toHexString(gle2)}".let {
                when (gle2) {
                    GLES20.GL_INVALID_ENUM -> "$it, GL_INVALID_ENUM"
                    GLES20.GL_INVALID_VALUE -> "$it, GL_INVALID_VALUE"
                    GLES20.GL_INVALID_OPERATION -> "$it, GL_INVALID_OPERATION"
                    0x0503 -> "$it, GL_STACK_OVERFLOW"
                    0x0504 -> "$it, GL_STACK_UNDERFLOW"
                    GLES20.GL_OUT_OF_MEMORY -> "$it, GL_OUT_OF_MEMORY"
                    GLES20.GL_INVALID_FRAMEBUFFER_OPERATION -> "$it, GL_INVALID_FRAMEBUFFER_OPERATION"
                    0x0507 -> "$it, GL_CONTEXT_LOST"
                    else -> "$it, ${String.format(Locale.getDefault(), "%s", gle2.toString())}"
                }
            })
        }
        // Draws to the screen because drawWaterPass binds framebuffer 0 when it finishes.
        mainProgram?.apply {
            GLES20.glUseProgram(program)
            vertexBuffer.position(0)
            val aPosition = getAttribLocation("a_Position")
            val aTextureCoordinates = getAttribLocation("a_TextureCoordinates")
            val uImageUnit0 = getUniformLocation("u_ImageUnit0")
            val uImageUnit1 = getUniformLocation("u_ImageUnit1")
            val uResolution = getUniformLocation("u_Resolution")
            val uTime = getUniformLocation("u_Time")
            // Each vertex is four floats (16 bytes): position in floats 0 and 1 and texture
            // coordinates in floats 2 and 3, which is why the buffer position moves to 2 before
            // the second pointer.
            GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)
            GLES20.glEnableVertexAttribArray(aPosition)
            vertexBuffer.position(2)
            GLES20.glVertexAttribPointer(aTextureCoordinates, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer)
            GLES20.glEnableVertexAttribArray(aTextureCoordinates)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            // Picks the simulation texture by frame parity: frame 4 samples frontBuffer and frame
            // 5 samples backBuffer. A null buffer binds -1.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, (if (frame % 2 == 0) frontBuffer else backBuffer)?.texture ?: -1)
            GLES20.glUniform1i(uImageUnit0, 0)
            // upload the background bitmap once, when no texture exists yet
            background?.takeIf { texture == -1 }?.let { texture = TextureLoader.uploadBitmap(it) }
            // Unit 1 carries the background texture, which stays -1 until a background bitmap
            // exists.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
            GLES20.glUniform1i(uImageUnit1, 1)
            GLES20.glUniform2f(uResolution, width.toFloat(), height.toFloat())
            GLES20.glUniform1f(uTime, time)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
            GLES20.glDisableVertexAttribArray(aPosition)
            GLES20.glDisableVertexAttribArray(aTextureCoordinates)
        }
        val gleA = GLES20.glGetError()
        if (gleA != GLES20.GL_NO_ERROR) {
            DebugLog.tag("_GlError").log("End drawMain.: glError 0x${Integer.toHexString(gleA)}".let {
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
     * Runs one buffer-shader pass into target. Only a_Position is fed; the target's texture goes
     * on unit 0 and the source's on unit 1, together with frame, resolution, touch point and time.
     */
    private fun drawWaterPass(
            program: GlProgram?,
            target: FramebufferTexture?,
            source: FramebufferTexture?,
            frame: Int,
            time: Float,
            width: Int,
            height: Int,
            vertices: FloatBuffer
    ) {
        program?.apply {
            // this.program is the GL handle, while the bare name would mean the parameter.
            GLES20.glUseProgram(this.program)
            // A null target falls back to framebuffer 0, the default one.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target?.framebuffer ?: 0)
            target?.isComplete()
            vertices.position(0)
            val aPosition = getAttribLocation("a_Position")
            val uImageUnit0 = getUniformLocation("u_ImageUnit0")
            val uImageUnit1 = getUniformLocation("u_ImageUnit1")
            val uResolution = getUniformLocation("u_Resolution")
            val uTouchPoint = getUniformLocation("u_TouchPoint")
            val uFrame = getUniformLocation("u_Frame")
            val uTime = getUniformLocation("u_Time")
            GLES20.glVertexAttribPointer(aPosition, 2, GLES20.GL_FLOAT, false, 16, vertices)
            GLES20.glEnableVertexAttribArray(aPosition)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target?.texture ?: -1)
            GLES20.glUniform1i(uImageUnit0, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, source?.texture ?: -1)
            GLES20.glUniform1i(uImageUnit1, 1)
            GLES20.glUniform1f(uFrame, frame.toFloat())
            GLES20.glUniform2f(uResolution, width.toFloat(), height.toFloat())
            GLES20.glUniform4f(uTouchPoint, touchPoint.x, touchPoint.y, touchPoint.z, touchPoint.w)
            GLES20.glUniform1f(uTime, time)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6)
            GLES20.glDisableVertexAttribArray(aPosition)
            // Unbinding here keeps the next pass or the main draw from writing into this target.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
    }
}
