/*
 * Decides grid span sizes for the playlists list by reading each position's view type from the
 * RecyclerView's current adapter. Rows of type SPACE, HEADER or FEATURED get the fragment's span
 * count and so fill a whole row. Every other row gets one span, and so does every row while no
 * adapter is set.
 */
package com.dradario.relax.musicfeature.presentation.playlists;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.relax.musicfeature.presentation.playlists.list.PlaylistAdapter;

public final class PlaylistSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final MusicPlaylistsFragment fragment;
    final RecyclerView recyclerView;

    PlaylistSpanSizeLookup(MusicPlaylistsFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    // Space, header and featured items take the full span count; others take one span.
    @Override
    public int getSpanSize(int position) {
        int spanSize;
        // The adapter is fetched on every call, so swapping adapters takes effect on the next
        // lookup, and a null adapter falls through to one span.
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            int type = adapter.getItemViewType(position);
            if (type == PlaylistAdapter.Type.SPACE.getId()) {
                // The span count is read through getValue on every call, so a changed count
                // applies on the next layout pass. With a count of 2, a header gets 2 spans and an
                // ordinary tile gets 1.
                spanSize = ((Number) MusicPlaylistsFragment.getSpanCount(this.fragment).getValue()).intValue();
                return spanSize;
            }

            if (type == PlaylistAdapter.Type.HEADER.getId()) {
                spanSize = ((Number) MusicPlaylistsFragment.getSpanCount(this.fragment).getValue()).intValue();
                return spanSize;
            }

            if (type == PlaylistAdapter.Type.FEATURED.getId()) {
                spanSize = ((Number) MusicPlaylistsFragment.getSpanCount(this.fragment).getValue()).intValue();
                return spanSize;
            }
        }

        // Reached for ordinary item types and whenever getAdapter returns null.
        spanSize = 1;
        return spanSize;
    }
}
