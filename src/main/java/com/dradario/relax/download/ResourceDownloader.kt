/*
 * Downloads a batch of URLs into a path and tells that path's listener when all are done.
 * enqueueDownloads first sums HEAD sizes into a ProgressTracker, then downloads concurrently.
 */
package com.dradario.relax.download

import android.net.Uri
import android.util.ArrayMap
import com.dradario.relax.common.entity.ProgressTracker
import com.dradario.relax.core.download.DownloadListener
import com.dradario.relax.core.download.DownloadQueue
import com.dradario.relax.network.api.DownloadApi
import com.dradario.relax.network.url.AppHelper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ResourceDownloader(
  private val downloadInterceptor: AppHelper,
  internal val downloadApi: DownloadApi
) : DownloadQueue {
  private val httpClient = OkHttpClient()

  /**
   * Listeners keyed by target path; a later addListener for the same path replaces the earlier
   * one, and null may be stored.
   */
  private val entries = ArrayMap<String, DownloadListener?>()
  fun getEntry(path: String) = entries[path]

  override fun addListener(path: String, listener: DownloadListener?) {
    entries[path] = listener
  }

  override suspend fun enqueueDownloads(urls: List<String>, path: String) {
    // Sizes come from HEAD requests; a failed request counts as 0.
    val sizes = mutableListOf<Long>()
    urls.forEach { url ->
      val request = Request.Builder()
        .url(url)
        .head()
        .build()

      // Stays 0 when the request throws or has no body; e.g. sizes 100, a failure, and 50 give a
      // total of 150.
      var size = 0L
      var response: Response? = null
      try {
        response = httpClient.newCall(request).execute()
        val body = response.body()
        if (body != null) {
          size = body.contentLength()
        }
      } catch (e: IOException) {
        e.printStackTrace()
      } finally {
        response?.close()
      }
      sizes.add(size)
    }

    val progress = ProgressTracker(sizes.sum())
    // coroutineScope returns only after every async child has finished, so each download has run
    // before the awaits below.
    val downloads = coroutineScope {
      urls.map { url ->
        startDownload(url, path, progress)
        async {
          withContext(Dispatchers.IO) {
            FileDownloadTask(this@ResourceDownloader, path, url).execute()
          }
        }
      }
    }

    downloads.forEach {
      it.await()
    }

    entries[path]?.onComplete(path)
  }

  override fun isQueued(path: String, urls: List<String>): Boolean {
    return urls
      .map(Uri::parse)
      .map(Uri::getLastPathSegment)
      .map { path + it }
      .map(::File)
      .all(File::exists)
  }

  private fun startDownload(url: String, path: String, progress: ProgressTracker) {
    downloadInterceptor.addListener(url, ProgressListener(this, progress, path))
  }
}
