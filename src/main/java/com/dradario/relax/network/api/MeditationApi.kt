/*
 * Retrofit endpoints for meditations and their categories, shaped like BookApi and SceneApi.
 */
package com.dradario.relax.network.api

import com.dradario.relax.network.entity.CategoryResponsePOJO
import com.dradario.relax.network.entity.MeditationsResponsePOJO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call suspends and delivers its result when it resumes.
 */
interface MeditationApi {
    /**
     * A null timestamp leaves the query out, so the request is just meditations.
     */
    @GET("meditations")
    suspend fun fetchMeditations(@Query("timestamp") timestamp: String?): MeditationsResponsePOJO

    /**
     * The segment fills the first path part; for example, segment x gives x/categories/meditation.
     */
    @GET("{segment}/categories/meditation")
    suspend fun fetchMeditationCategories(@Path("segment") segment: String): CategoryResponsePOJO
}
