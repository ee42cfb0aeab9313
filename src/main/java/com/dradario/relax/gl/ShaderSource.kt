/*
 * Reads a raw resource as text once and caches it, so later loadSource calls return the stored
 * string without opening the resource again.
 */
package com.dradario.relax.gl

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

class ShaderSource(private val context: Context?, private val resId: Int) {
    private var source: String? = null

    fun loadSource(): String {
        var r = source
        if (r == null) {
            val body = StringBuilder()
            var nextLine: String? = null
            val `is` = context?.resources?.openRawResource(resId)
            // Every line read gets a '\n' appended, so the result ends with a newline whenever the
            // resource has at least one line.
            BufferedReader(InputStreamReader(`is`)).use {
                nextLine = it.readLine()
                while (nextLine != null) {
                    body.append(nextLine).append('\n')
                    nextLine = it.readLine()
                }
            }

            r = body.toString()
            source = r
        }
        return r
    }

    companion object
}
