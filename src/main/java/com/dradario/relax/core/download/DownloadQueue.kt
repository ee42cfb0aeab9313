/*
 * Queues pack downloads for an owner and lets callers watch or query a pack.
 */
package com.dradario.relax.core.download

interface DownloadQueue {
    /**
     * Suspends until every pack is downloaded.
     */
    suspend fun enqueueDownloads(packs: List<String>, updaterOwner: String)

    fun addListener(packName: String, listener: DownloadListener?)

    fun isQueued(packName: String, loopIds: List<String>): Boolean
}
