/*
 * Runs content downloads one at a time in the background and hands the actual fetching to a
 * DownloadQueue. enqueue wraps each path's URLs in a lazily started Deferred and puts it on a
 * small stack. The first enqueue while idle launches a single processQueue coroutine, guarded by
 * the running flag, which awaits tasks until none remain. Per-path listeners receive errors when a
 * task is cancelled or dropped, and the global listener receives completion. cancel and the end of
 * processing both go through failAll, which resets the flag and clears the stack.
 */
package com.dradario.relax.download

import android.util.ArrayMap
import com.dradario.relax.core.download.DownloadListener
import com.dradario.relax.core.download.DownloadQueue
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.util.extensions.appScope
import java.util.Stack
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadManager(private val contentDownloader: DownloadQueue) : Downloader {
    /**
     * Written from the processQueue coroutine on Dispatchers.IO and read by start, so it is
     * volatile.
     */
    @Volatile
    private var currentTask: DownloadTask? = null

    private val pathListeners = ArrayMap<String, DownloadListener?>()
    private var listener: DownloadListener? = null
    private var job: Job? = null
    private val tasks = Stack<DownloadTask>()
    private val running = AtomicBoolean(false)

    /**
     * A null exception returns without cancelling or notifying. Otherwise the Deferred is
     * cancelled, and the path listener gets onError once and is then forgotten.
     */
    private fun notifyTaskFailed(task: DownloadTask, e: Exception?) {
        if (e == null) return
        task.job.cancel()
        appScope.launch {
            pathListeners[task.path]?.onError(e)
            pathListeners.remove(task.path)
        }
    }

    /**
     * Passing null, as processQueue does at the end, clears the stack without reporting errors to
     * anyone.
     */
    private fun failAll(e: Exception?) {
        running.set(false)
        tasks.forEach { notifyTaskFailed(it, e) }
        tasks.clear()
        job?.cancel()
        job = null
    }

    override fun start() {
        if (tasks.isEmpty()) return
        //drop all tasks except the current one
        tasks.removeAll { it.path != currentTask?.path }
    }

    override fun download(path: String, listener: DownloadListener?) {
        pathListeners[path] = listener
        contentDownloader.addListener(path, listener)
    }

    override fun enqueue(path: String, urls: List<String>) {
        if (tasks.any { it.path == path }) return
        val isZipLocal = contentDownloader.isQueued(path, urls)
        if (isZipLocal) {
            pathListeners[path]?.onComplete(path)
            listener?.onComplete(path)
            return
        }
        // LAZY keeps the download from starting until processQueue awaits it. A failure reports
        // onError to the global listener on Main and yields false.
        val job = appScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            return@async try {
                contentDownloader.enqueueDownloads(urls, path)
                true
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    listener?.onError(e)
                }
                e.printStackTrace()
                false
            }

        }
        //remove last element if queue contain more than one task.
        if (tasks.size == 2) {
            val task = tasks.pop()
            notifyTaskFailed(task, CancellationException())
        }
        // At most two tasks are held. With [A, B], a new C pops B, fails it with a
        // CancellationException, then goes in at index 1, giving [A, C]. With an empty stack, it
        // goes in at index 0.
        tasks.add(minOf(tasks.size, 1), DownloadTask(path, job))
        // getAndSet launches only one processing coroutine until failAll resets the flag.
        if (!running.getAndSet(true)) {
            this.job = appScope.launch(Dispatchers.IO) {
                processQueue(this)
            }
        }

    }


    override fun cancel() {
        failAll(CancellationException())
    }

    override fun isDownloaded(path: String): Boolean {
        return tasks.any { it.path == path }
    }

    override fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    private suspend fun processQueue(scope: CoroutineScope) {
        if (!scope.isActive) return
        var task = tasks.peek()
        currentTask = task
        // await starts the lazy Deferred and suspends until its download finishes.
        var result = task.job.await()
        while (true) {
            notifyTaskFailed(task, null)
            tasks.remove(task)
            if (tasks.isEmpty() || tasks.peek() == task) break
            if (!scope.isActive) return
            task = tasks.peek()
            currentTask = task
            result = task.job.await()
        }
        // Only the result of the last awaited task decides whether the global listener hears
        // onComplete.
        if (result) withContext(Dispatchers.Main) { listener?.onComplete(task.path) }
        failAll(null)
    }

    private data class DownloadTask(val path: String, val job: Deferred<Boolean>)
}
