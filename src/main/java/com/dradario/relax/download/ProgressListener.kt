/*
 * Adds each reported byte count to a shared tracker and, whenever the tracker flags a step
 * reached, launches an app-scope coroutine that sends the current percent to the entry for key.
 */
package com.dradario.relax.download

import com.dradario.relax.common.entity.ProgressTracker
import com.dradario.relax.util.extensions.appScope
import kotlinx.coroutines.launch

internal class ProgressListener(private val manager: ResourceDownloader, private val progress: ProgressTracker, private val key: String) : (Long) -> Unit {

    override fun invoke(bytes: Long) {
        progress.addProgress(bytes)

        if (progress.stepReached.get()) {
            appScope.launch {
                manager.getEntry(key)?.onProgress(progress.percent.get())
            }
        }
    }
}
