/*
 * Attaches Closeables to a ViewModel through a single ComposedCloseable that is kept in the
 * ViewModel's tag map and created on first use.
 */
package androidx.lifecycle

import java.io.Closeable

private const val JOB_KEY = "com.dradario.relax.composedcloseable"

fun ViewModel.addCloseable(closeable: Closeable) {
    with(getComposedCloseable()) { addCloseable(closeable) }
}

internal fun ViewModel.getComposedCloseable(): ComposedCloseable {
    // Reusing the stored instance makes later calls append to the same list.
    var closeable: ComposedCloseable? = getTag(JOB_KEY) as ComposedCloseable?
    if (closeable == null) {
        closeable = ComposedCloseable()
        setTagIfAbsent(JOB_KEY, closeable)
    }
    return closeable
}
