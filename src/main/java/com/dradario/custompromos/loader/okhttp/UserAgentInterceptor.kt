package com.dradario.custompromos.loader.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the given User-Agent with every config request.
 */
internal class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
