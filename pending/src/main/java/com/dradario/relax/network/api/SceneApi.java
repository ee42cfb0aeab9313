/*
 * Declares Retrofit suspending calls for scenes, taking a timestamp string, and for scene
 * categories under a path segment, each result arriving through the Kotlin Continuation.
 */
package com.dradario.relax.network.api;

import com.dradario.relax.network.entity.CategoryResponsePOJO;
import com.dradario.relax.network.entity.ScenesResponsePOJO;

import kotlin.coroutines.Continuation;

import retrofit2.h0.o;
import retrofit2.h0.p;

public interface SceneApi {
    @retrofit2.h0.d_2("scenes")
    Object fetchScenes(@p("timestamp") String timestamp, Continuation<? super ScenesResponsePOJO> continuation);

    /**
     * The segment argument's annotation matches the {segment} placeholder in this category path.
     */
    @retrofit2.h0.d_2("{segment}/categories/scene")
    Object fetchSceneCategories(@o("segment") String segment, Continuation<? super CategoryResponsePOJO> continuation);
}
