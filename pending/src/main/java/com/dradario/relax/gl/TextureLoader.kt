/*
 * Uploads a bitmap into a new GL texture with linear filtering, edge clamping and mipmaps. GL
 * errors are checked after generating the texture, binding it and setting its parameters. Both
 * functions need a current GL context on the calling thread.
 */
package com.dradario.relax.gl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLES20.GL_CLAMP_TO_EDGE
import android.opengl.GLES20.GL_LINEAR
import android.opengl.GLES20.GL_TEXTURE_2D
import android.opengl.GLES20.GL_TEXTURE_MAG_FILTER
import android.opengl.GLES20.GL_TEXTURE_MIN_FILTER
import android.opengl.GLES20.GL_TEXTURE_WRAP_S
import android.opengl.GLES20.GL_TEXTURE_WRAP_T
import android.opengl.GLES20.glBindTexture
import android.opengl.GLES20.glGenTextures
import android.opengl.GLES20.glGetError
import android.opengl.GLES20.glTexParameteri
import android.opengl.GLUtils
import java.util.Locale

/**
 * Uploads a bitmap to the video card as an OpenGL texture object.
 * @param image the bitmap for upload
 * @return the texture object id, or 0 if no texture object could be generated
 */
fun uploadBitmap(image: Bitmap): Int {
    val textureIds = IntArray(1)
    glGenTextures(1, textureIds, 0)
    checkGlError("glGenTextures")
    val textureId: Int
    // A zero id means no texture name was generated, so parameter setup is skipped and 0 becomes
    // the result.
    if (textureIds[0] == 0) {
        textureId = 0
    } else {
        glBindTexture(GL_TEXTURE_2D, textureIds[0])
        checkGlError("glBindTexture ${textureIds[0]}")
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
        checkGlError("glTexParameter")
        // The texture is unbound here and bound again below for the pixel upload, so the binding
        // ends at 0 in both cases.
        glBindTexture(GL_TEXTURE_2D, 0)
        textureId = textureIds[0]
    }
    BitmapFactory.Options().run {
        inScaled = false
    }
    glBindTexture(GL_TEXTURE_2D, textureId)
    // texImage2D takes the size and format from the bitmap, and glGenerateMipmap then builds the
    // smaller levels from level 0.
    GLUtils.texImage2D(GL_TEXTURE_2D, 0, image, 0)
    GLES20.glGenerateMipmap(GL_TEXTURE_2D)
    glBindTexture(GL_TEXTURE_2D, 0)
    return textureId
}

/**
 * Logs the pending GL error, if there is one, for the given operation.
 */
private fun checkGlError(op: String) {
    // glGetError returns the current error flag and resets it, so each check reports at most one
    // error raised since the previous check.
    val error = glGetError()
    // Codes outside the table are shown in decimal; for example, error 1300 gives "0x514, 1300".
    val errorName = when (error) {
        1280 -> "GL_INVALID_ENUM"
        1281 -> "GL_INVALID_VALUE"
        1282 -> "GL_INVALID_OPERATION"
        1283 -> "GL_STACK_OVERFLOW"
        1284 -> "GL_STACK_UNDERFLOW"
        1285 -> "GL_OUT_OF_MEMORY"
        1286 -> "GL_INVALID_FRAMEBUFFER_OPERATION"
        1287 -> "GL_CONTEXT_LOST"
        else -> String.format(Locale.getDefault(), "%s", error.toString())
    }
    val message = "$op: glError 0x${Integer.toHexString(error)}, $errorName"
    if (error != 0) {
        h.a.a.e("_GlError").b(message)
    }
}
