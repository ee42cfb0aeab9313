/*
 * Holds what subclasses need to draw a background: the bitmap, an OpenGL texture handle and a
 * direct buffer with a full-screen quad. setTexture and destroy both delete any existing texture
 * and reset the handle to -1, so a new texture has to be built from background afterwards.
 */
package com.dradario.relax.playfeature.presentation.calmingwater

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

open class BackgroundRenderer(protected val context: Context) : CalmingWaterView {

    protected data class TouchPoint(
            var x: Float = 0f,
            var y: Float = 0f,
            var z: Float = 0f,
            var w: Float = 0f
    )

    protected var texture = -1

    protected var background: Bitmap? = null
        private set

    /**
     * Six vertices of four floats make two triangles covering clip space. v is 1 where y is -1, so
     * the bitmap's top row draws at the top of the screen.
     */
    private val vertices = floatArrayOf(
        /* xy   uv */
        -1f, -1f, 0f, 1f, 1f, 1f, 1f, 0f,
        -1f, 1f, 0f, 0f, -1f, -1f, 0f, 1f,
        1f, -1f, 1f, 1f, 1f, 1f, 1f, 0f
    )

    protected val vertexBuffer: FloatBuffer = ByteBuffer.allocateDirect(vertices.size * 4)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()
        .apply {
            rewind()
            put(vertices)
        }

    override fun destroy() {
        if (texture != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
        }
        texture = -1
    }

    override fun showHint() {
    }

    override fun setTexture(newBackground: Bitmap) {
        background = newBackground
        if (texture != -1) {
            GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
        }
        texture = -1
    }

    override fun setSize(width: Int, height: Int) {
    }
}
