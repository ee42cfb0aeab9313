/*
 * Downloads a URL to a file on a background thread and reports the result on the main thread
 * through DownloadCallback. execute takes the URL first and then the target path. doInBackground
 * returns the file's absolute path after a full copy, or null on an error status, a failed copy or
 * an IOException. onPostExecute turns that into onSuccess or onFail, and delivers nothing once the
 * callback is cleared.
 */
package com.dradario.support.faq2

import android.os.AsyncTask
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FaqDownloadTask(private var callback: DownloadCallback?) : AsyncTask<String, Void, String>() {

    override fun doInBackground(vararg params: String): String? {
        return try {
            val url = URL(params[0])
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            var result: String? = null
            // Any status other than 200 leaves result null without reading the body.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val resultFile = File(params[1])
                val inputStream = connection.inputStream
                result = if (copyStreamToFile(inputStream, resultFile.absolutePath)) {
                    resultFile.absolutePath
                } else {
                    null
                }
                connection.disconnect()
            }
            result
        } catch (e: IOException) {
            null
        }
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            callback?.onSuccess(result)
        } else {
            callback?.onFail()
        }
    }

    private fun copyStreamToFile(inputStream: InputStream, filePath: String): Boolean {
        try {
            val file = File(filePath)
            val folder = file.parentFile
            // Missing parent folders are created first, and the mkdirs result is not checked. If
            // it fails, FileOutputStream throws an IOException, so the method returns false.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val outputStream = FileOutputStream(file)
            // use closes both streams even when copyTo throws.
            inputStream.use { input ->
                outputStream.use { input.copyTo(it) }
            }
        } catch (exception: IOException) {
            return false
        }
        return true
    }

    // Detaches the callback so no result is delivered anymore
    fun clearCallback(newCallback: DownloadCallback?) {
        callback = null
    }

    interface DownloadCallback {

        fun onSuccess(path: String)

        fun onFail()
    }
}
