/*
 * Collects Closeables added over time and closes each, in the order they were added, when it is
 * closed.
 */
package androidx.lifecycle

import java.io.Closeable

internal class ComposedCloseable : Closeable {

    private val closeables = arrayListOf<Closeable>()

    fun addCloseable(closeable: Closeable) {
        closeables.add(closeable)
    }

    override fun close() = closeables.forEach { it.close() }

}
