/*
 * Exposes the full text of a bundled JSON asset through the name property.
 */
package com.dradario.relax.meditate.data

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

class ContextBreatheJsonSource constructor(private val context: Context) : Named {
    override val name: String
        get() {
            // Each access reopens and rereads the asset as UTF-8, and use closes the reader even
            // when reading fails.
            val stream = context.assets.open("data/breathe_patterns.json")
            val reader = BufferedReader(InputStreamReader(stream, Charsets.UTF_8))
            return reader.use { it.readText() }
        }
}
