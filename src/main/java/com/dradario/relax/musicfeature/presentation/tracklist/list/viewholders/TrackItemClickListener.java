/*
 * Defines a single callback that reports a clicked item by its int position.
 */
package com.dradario.relax.musicfeature.presentation.tracklist.list.viewholders;

public interface TrackItemClickListener {
    void onItemClick(int position);
}
