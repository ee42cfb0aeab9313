/*
 * Creates an offscreen render target: a framebuffer whose colour attachment is an RGBA texture
 * sized by the builder. The constructor creates both GL objects, sets the texture parameters,
 * attaches the texture, and then unbinds both. isComplete checks the framebuffer status once and
 * caches the result. release frees both objects. Every call must run on a thread with a current GL
 * context.
 */
package com.dradario.relax.gl

import android.opengl.GLES20

/**
 * Wrapper around framebuffer and texture. Render target.
 */
class FramebufferTexture(builder: Builder) {

    /**
     * Only width and height have setters. Width and height stay 0 unless set, filters default to
     * linear, and wrapping defaults to clamp-to-edge.
     */
    class Builder {
        var width: Int = 0
            private set
        var height: Int = 0
            private set
        var minFilter: Int = GLES20.GL_LINEAR
            private set
        var magFilter: Int = GLES20.GL_LINEAR
            private set
        var wrapS: Int = GLES20.GL_CLAMP_TO_EDGE
            private set
        var wrapT: Int = GLES20.GL_CLAMP_TO_EDGE
            private set

        fun setWidth(width: Int) = apply {
            this.width = width
        }

        fun setHeight(height: Int) = apply {
            this.height = height
        }

    }

    private val width: Int = builder.width
    private val height: Int = builder.height
    val framebuffer: Int
    val texture: Int
    /**
     * Null until isComplete first runs; after that it holds the cached result of the status check.
     */
    private var complete: Boolean? = null

    init {
        val framebufs = IntArray(1)
        GLES20.glGenFramebuffers(1, framebufs, 0)

        val texture = IntArray(1)
        GLES20.glGenTextures(1, texture, 0)
        this.framebuffer = framebufs[0]
        this.texture = texture[0]

        //create texture
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture)
        // Passing null data allocates width by height pixels without filling them, so the contents
        // are undefined until something is rendered into the framebuffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
            this.width, this.height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, builder.wrapS)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, builder.wrapT)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, builder.magFilter)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, builder.minFilter)

        //frame buffer texture
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufs[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, this.texture, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    /**
     * Deletes the texture and the framebuffer; the framebuffer and texture fields keep their old
     * ids afterwards.
     */
    fun release() {
        GLES20.glDeleteTextures(1, intArrayOf(texture), 0)
        GLES20.glDeleteFramebuffers(1, intArrayOf(framebuffer), 0)
    }

    val isComplete: Boolean?
        get() {
            if (complete == null) {
                // The status is checked only on the first read, and this framebuffer stays bound
                // to GL_FRAMEBUFFER after the check.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer)
                val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
                complete = if (status == GLES20.GL_FRAMEBUFFER_COMPLETE) true else {
                    val message: String
                    when (status) {
                        GLES20.GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT
                        -> message = "Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_ATTACHMENT"
                        GLES20.GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS
                        -> message = "Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_DIMENSIONS"
                        GLES20.GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT
                        -> message = "Framebuffer status: GL_FRAMEBUFFER_INCOMPLETE_MISSING_ATTACHMENT"
                        GLES20.GL_FRAMEBUFFER_UNSUPPORTED
                        -> message = "Framebuffer status: GL_FRAMEBUFFER_UNSUPPORTED"
                        else -> message = "Status: $status"
                    }
                    h.a.a.e("_GlTools").f(message)
                    false
                }
            }
            return complete
        }
}
