/*
 * Retrofit endpoints for playlists and tracks; here playlists sit under the content segment, while
 * tracks use a fixed path.
 */
package com.dradario.relax.network.api

import com.dradario.relax.network.entity.PlaylistResponsePOJO
import com.dradario.relax.network.entity.TracksRootPOJO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call suspends and delivers its result when it resumes.
 */
interface PlaylistApi {
    /**
     * Needs the segment; a null timestamp drops the query and leaves segment/playlists.
     */
    @GET("{segment}/playlists")
    suspend fun fetchPlaylists(@Path("segment") segment: String, @Query("timestamp") timestamp: String?): PlaylistResponsePOJO

    /**
     * A null timestamp requests plain tracks.
     */
    @GET("tracks")
    suspend fun fetchTracks(@Query("timestamp") timestamp: String?): TracksRootPOJO
}
