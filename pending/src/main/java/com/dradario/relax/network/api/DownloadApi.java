/*
 * Declares one Retrofit suspending call that hands back the raw OkHttp ResponseBody for a
 * caller-supplied url.
 */
package com.dradario.relax.network.api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.h0.t;

public interface DownloadApi {
    @retrofit2.h0.d_2
    Object download(@t String url, Continuation<? super ResponseBody> continuation);
}
