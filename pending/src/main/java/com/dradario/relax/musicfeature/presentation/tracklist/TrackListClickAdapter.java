/*
 * Turns the track list's item-click callback into a call on the fragment's view model, passing the
 * clicked position through unchanged.
 */
package com.dradario.relax.musicfeature.presentation.tracklist;

import com.dradario.relax.musicfeature.presentation.tracklist.list.viewholders.TrackItemClickListener;

/**
 * Forwards track item clicks to the fragment's view model.
 */
public final class TrackListClickAdapter implements TrackItemClickListener {

    final TrackListFragment fragment;

    TrackListClickAdapter(TrackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // Fetches the view model on every click instead of keeping a reference to it.
        fragment.getViewModel().onTrackClick(position);
    }
}
