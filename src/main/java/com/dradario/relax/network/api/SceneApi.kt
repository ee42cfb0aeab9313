/*
 * Retrofit endpoints for scenes and scene categories.
 */
package com.dradario.relax.network.api

import com.dradario.relax.network.entity.CategoryResponsePOJO
import com.dradario.relax.network.entity.ScenesResponsePOJO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call suspends and delivers its result when it resumes.
 */
interface SceneApi {
    /**
     * A null timestamp sends scenes with no query; UrlRewriteInterceptor keeps any query when it
     * moves the request.
     */
    @GET("scenes")
    suspend fun fetchScenes(@Query("timestamp") timestamp: String?): ScenesResponsePOJO

    /**
     * For example, segment x gives x/categories/scene.
     */
    @GET("{segment}/categories/scene")
    suspend fun fetchSceneCategories(@Path("segment") segment: String): CategoryResponsePOJO
}
