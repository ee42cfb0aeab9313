/*
 * Resolves one identifier per process and caches it. initialize must run first to build the
 * storages and factory, or resolveId throws on the unset lateinit fields. resolveId then picks the
 * oldest remote id, or a new one, saves it locally and caches it. All of this is guarded by the
 * object's monitor.
 */
package com.dradario.id.android

import android.app.Application
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object DradarioIdManager {

    private lateinit var remoteStorages: RemoteIdStorage

    private lateinit var localStorage: LocalStorage

    private lateinit var idFactory: AndroidIdentifiers

    private var cachedId: DradarioId? = null

    private var application: Application? = null

    private val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * The callback runs on a pool thread, not the caller's thread.
     */
    fun requestId(callback: (String) -> Unit) {
        executor.execute {
            val id = resolveId()
            callback(id)
        }
    }

    /**
     * The first call blocks while scanning other packages, and later calls return the cached uuid
     * at once.
     */
    fun resolveId(): String {
        synchronized(this) {
            cachedId?.let { return it.uuid }
            val storedIds = remoteStorages.loadRemoteIds()
            // The earliest created id wins; a new one is made only when none is found
            val oldestId = storedIds.minByOrNull { it.timeCreatedInMillis }
            val newId = oldestId ?: idFactory.createId()
            localStorage.saveId(newId)
            cachedId = newId
            return newId.uuid
        }
    }

    fun getLocalStorage(): LocalStorage = localStorage

    /**
     * Only the first call takes effect, and later applications are ignored.
     */
    fun initialize(application: Application) {
        synchronized(this) {
            if (this.application == null) {
                this.application = application
                localStorage = LocalStorage(application)
                remoteStorages = RemoteIdStorage(application)
                idFactory = AndroidIdentifiers()
            }
        }
    }
}
