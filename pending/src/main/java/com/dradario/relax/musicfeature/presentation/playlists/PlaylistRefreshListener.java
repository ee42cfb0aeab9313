/*
 * On each swipe-to-refresh gesture on the playlists screen, calls refreshPlaylists on the
 * fragment's view model, fetched anew for each gesture.
 */
package com.dradario.relax.musicfeature.presentation.playlists;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class PlaylistRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MusicPlaylistsFragment fragment;

    PlaylistRefreshListener(MusicPlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getViewModel().refreshPlaylists();
    }
}
