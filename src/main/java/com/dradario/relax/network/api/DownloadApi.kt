/*
 * Fetches a file from an absolute URL, which UrlRewriteInterceptor passes unchanged.
 */
package com.dradario.relax.network.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
