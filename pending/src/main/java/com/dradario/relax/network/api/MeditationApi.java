/*
 * Declares Retrofit suspending calls for meditations, taking a timestamp string, and for
 * meditation categories under a path segment, each delivering its parsed response through the
 * Continuation.
 */
package com.dradario.relax.network.api;

import com.dradario.relax.network.entity.CategoryResponsePOJO;
import com.dradario.relax.network.entity.MeditationsResponsePOJO;

import kotlin.coroutines.Continuation;

import retrofit2.h0.o;
import retrofit2.h0.p;

public interface MeditationApi {
    @retrofit2.h0.d_2("meditations")
    Object fetchMeditations(@p("timestamp") String timestamp, Continuation<? super MeditationsResponsePOJO> continuation);

    /**
     * The segment argument's annotation names the {segment} placeholder, so the category path
     * varies per call.
     */
    @retrofit2.h0.d_2("{segment}/categories/meditation")
    Object fetchMeditationCategories(@o("segment") String segment, Continuation<? super CategoryResponsePOJO> continuation);
}
