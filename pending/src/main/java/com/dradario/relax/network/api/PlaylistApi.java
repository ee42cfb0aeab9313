/*
 * Declares Retrofit suspending calls for playlists under a path segment and for tracks, both
 * taking a timestamp string and returning parsed responses through the Continuation.
 */
package com.dradario.relax.network.api;

import com.dradario.relax.network.entity.PlaylistResponsePOJO;
import com.dradario.relax.network.entity.TracksRootPOJO;

import kotlin.coroutines.Continuation;

import retrofit2.h0.o;
import retrofit2.h0.p;

public interface PlaylistApi {
    /**
     * This call takes two strings: the segment, whose annotation names the {segment} placeholder,
     * and a timestamp.
     */
    @retrofit2.h0.d_2("{segment}/playlists")
    Object fetchPlaylists(@o("segment") String segment, @p("timestamp") String timestamp, Continuation<? super PlaylistResponsePOJO> continuation);

    @retrofit2.h0.d_2("tracks")
    Object fetchTracks(@p("timestamp") String timestamp, Continuation<? super TracksRootPOJO> continuation);
}
