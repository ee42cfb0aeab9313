/*
 * Compiles a vertex shader and a fragment shader, links them into one GL program, and keeps all
 * three handles so they can be deleted together. link does its work at most once per instance and
 * leaves program at 0 if creation or linking fails. The location getters query that program and
 * cache results by name in one map.
 */
package com.dradario.relax.gl

import android.opengl.GLES20

class GlProgram {
    var program: Int = 0
        private set
    private val locationCache: HashMap<String, Int> = HashMap()
    private var linked: Boolean = false
    private var vertexShader: Int = 0
    private var fragmentShader: Int = 0

    /**
     * Returns the compiled shader handle, or 0 if the shader could not be created or did not
     * compile. A shader that fails to compile is deleted before the function returns.
     */
    private fun compileShader(type: Int, source: String): Int {
        var shaderHandle = 0
        val shader = GLES20.glCreateShader(type)
        if (shader != 0) {
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val compileStatus = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
            h.a.a.e("_GlProgram").e("Results of compiling source:$source: ${GLES20.glGetShaderInfoLog(shader)}")
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(shader)
                h.a.a.e("_GlProgram").b("Compilation of shader failed.")
            } else {
                shaderHandle = shader
            }
        } else {
            h.a.a.e("_GlProgram").b("Could not create new shader.")
        }
        return shaderHandle
    }

    fun link(vertexShader: String, fragmentShader: String) {
        // linked is set even after a failure, so a second call never retries, and delete does not
        // reset the flag.
        if (!linked) {
            this.vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexShader)
            this.fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader)
            var programHandle = GLES20.glCreateProgram()
            if (programHandle != 0) {
                GLES20.glAttachShader(programHandle, this.vertexShader)
                GLES20.glAttachShader(programHandle, this.fragmentShader)
                GLES20.glLinkProgram(programHandle)
                val linkStatus = IntArray(1)
                GLES20.glGetProgramiv(programHandle, GLES20.GL_LINK_STATUS, linkStatus, 0)
                h.a.a.e("_GlProgram").e("Results of linking program:%s", GLES20.glGetProgramInfoLog(programHandle))
                // A zero link status means failure. The program is deleted and programHandle is
                // set to 0, so program never keeps a deleted handle.
                if (linkStatus[0] == 0) {
                    GLES20.glDeleteProgram(programHandle)
                    h.a.a.e("_GlProgram").b("Linking of program failed.")
                    programHandle = 0
                }
            } else {
                h.a.a.e("_GlProgram").b("Could not create new program")
            }
            program = programHandle
            linked = true
        }
    }

    /**
     * Each handle is deleted only if it is non-zero and is then set to 0, so repeated calls do
     * nothing more.
     */
    fun delete() {
        if (program != 0) {
            GLES20.glDeleteProgram(program)
            program = 0
        }
        if (vertexShader != 0) {
            GLES20.glDeleteShader(vertexShader)
            vertexShader = 0
        }
        if (fragmentShader != 0) {
            GLES20.glDeleteShader(fragmentShader)
            fragmentShader = 0
        }
    }

    fun getAttribLocation(name: String): Int {
        var r: Int
        // Every result is cached, including -1 for a name the program lacks. getUniformLocation
        // uses the same map, so a name returns whichever location was looked up first.
        val cached = locationCache[name]
        if (cached == null) {
            r = GLES20.glGetAttribLocation(program, name)
            locationCache[name] = r
        } else {
            r = cached
        }
        return r
    }

    fun getUniformLocation(name: String): Int {
        var r: Int
        val cached = locationCache[name]
        if (cached == null) {
            r = GLES20.glGetUniformLocation(program, name)
            locationCache[name] = r
        } else {
            r = cached
        }
        return r
    }

    /**
     * Validates the given program id, not this instance's program, and returns true when the
     * validate status is non-zero.
     */
    fun validate(programId: Int): Boolean {
        GLES20.glValidateProgram(programId)
        val validateStatus = IntArray(1)
        GLES20.glGetProgramiv(programId, GLES20.GL_VALIDATE_STATUS, validateStatus, 0)
        h.a.a.e("_GlProgram").e("Results of validating program: ${validateStatus[0]}, Log: ${GLES20.glGetProgramInfoLog(programId)}")
        return validateStatus[0] != 0
    }
}
