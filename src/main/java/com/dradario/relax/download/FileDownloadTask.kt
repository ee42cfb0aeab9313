/*
 * Streams one URL's response body into a file under a download directory, copying 1024-byte chunks
 * until end of stream or coroutine cancellation. Any failure, including cancellation, is reported
 * on the main dispatcher to the downloader entry keyed by the directory, then rethrown.
 */
package com.dradario.relax.download

import android.net.Uri
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class FileDownloadTask(private val manager: ResourceDownloader, private val directory: String, private val url: String) {

    suspend fun execute() {
        // The directory and the URL's last path segment are joined with no separator, so
        // "/data/dl/" and "…/pack.zip" give "/data/dl/pack.zip".
        val filePath = (directory + Uri.parse(url).lastPathSegment)

        try {
            val api = manager.downloadApi

            api.download(url).also { body ->
                val stream = body.byteStream()
                coroutineScope {
                    stream.use {
                        DataInputStream(stream).use { inputStream ->
                            val fos = run {
                                val file = File(filePath);file.parentFile?.mkdirs();FileOutputStream(file)
                            }
                            BufferedOutputStream(fos).use { bufferedOutputStream ->
                                val data = ByteArray(1024)
                                var count: Int
                                while (true) {
                                    // Cancellation is checked once per chunk, so copying stops
                                    // within one read after the job is cancelled.
                                    if (!isActive) break
                                    count = inputStream.read(data)
                                    if (count == -1) break
                                    bufferedOutputStream.write(data, 0, count)
                                }
                                // A cancelled loop exits the same way as end of stream, so this
                                // throw makes the caller get an exception instead of a normal
                                // return for a partial file.
                                if (!isActive) throw CancellationException()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                manager.getEntry(directory)?.onError(e)
            }
            throw e
        }
    }

}
