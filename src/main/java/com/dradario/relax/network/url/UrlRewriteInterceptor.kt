package com.dradario.relax.network.url

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retrofit is built on a placeholder base URL; this moves each request made on it onto the
 * content base URL, keeping its path and query. Absolute URLs (media files) pass unchanged.
 */
class UrlRewriteInterceptor(private val urlProvider: UrlProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = HttpUrl.parse(urlProvider.getBaseUrl())
        if (base == null || request.url().host() != PLACEHOLDER_HOST) return chain.proceed(request)
        val path = request.url().encodedPath().removePrefix("/")
        val query = request.url().encodedQuery()
        val url = base.resolve(if (query == null) path else "$path?$query") ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val PLACEHOLDER_HOST = "localhost"
    }
}
