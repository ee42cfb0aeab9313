/*
 * Combines four shared repository contracts, using PlaylistItem for the paged and list ones, and
 * adds four operations written as Kotlin suspend functions seen from Java.
 */
package com.dradario.relax.playlist;

import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.common.recommendation.ResultRepository;
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface TrackRepository
    extends
        ResultRepository,
        ItemRepository,
        PagedRepository<PlaylistItem>,
        ListRepository<PlaylistItem> {

    /**
     * The trailing Continuation and Object return are the compiled suspend form: the call either
     * returns the list directly or returns the suspension marker and delivers the list later
     * through the continuation.
     */
    Object loadFavorites(Continuation<? super List<PlaylistItem>> continuation);

    Object loadAll(Continuation<? super List<PlaylistItem>> continuation);

    Object clear(Continuation<? super Unit> continuation);

    Object getTrack(int trackId, Continuation<? super PlaylistItem> continuation);

}
