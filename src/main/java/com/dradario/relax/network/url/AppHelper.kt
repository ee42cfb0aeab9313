/*
 * Reports download progress for chosen URLs. A caller registers a callback for an exact URL, and
 * the next response to that URL has its body wrapped so each read passes the bytes just read to
 * the callback. The listener is removed as that response arrives, so it serves one response only.
 */
package com.dradario.relax.network.url

import android.util.ArrayMap
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.Okio

/**
 * Download interceptor: reports the bytes read from the body of each URL that has a listener.
 */
class AppHelper : Interceptor {
    /**
     * Keyed by the full URL string; every access synchronizes on the map, because interceptors run
     * on OkHttp's threads.
     */
    private val listeners = ArrayMap<String, (Long) -> Unit>()

    fun addListener(url: String, listener: (Long) -> Unit) {
        synchronized(listeners) { listeners[url] = listener }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // The key must equal request.url().toString() exactly; once removed, a later request to
        // the same URL is not reported unless addListener is called again.
        val listener = synchronized(listeners) { listeners.remove(request.url().toString()) }
        val body = response.body()
        if (listener == null || body == null) return response
        val source = object : ForwardingSource(body.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                // The callback gets each chunk's size, not a running total: reads of 8192, 8192
                // and 100 bytes give those three values, and the end-of-stream -1 is not reported.
                if (read > 0) listener(read)
                return read
            }
        }
        // Content type and length are kept, so readers still see the declared size.
        return response.newBuilder()
            .body(ResponseBody.create(body.contentType(), body.contentLength(), Okio.buffer(source)))
            .build()
    }
}
