/*
 * Handles a tap on one song row. The holder, song, position and callback are captured when the
 * listener is built, so a click acts on the values bound at that moment.
 */
package com.dradario.relax.playfeature.presentation.musiclights.adapter;

import android.view.View;

import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel;

import kotlin.jvm.functions.Function1;

final class MusicLightsClickListener implements View.OnClickListener {
    final MusicLightsAdapter.SongViewHolder owner;

    final MusicLightsSongModel item;

    final int position;

    final Function1 callback;

    MusicLightsClickListener(MusicLightsAdapter.SongViewHolder songViewHolder, MusicLightsSongModel musicLightsSongModel, int position, Function1 onItemClick) {
        this.owner = songViewHolder;
        this.item = musicLightsSongModel;
        this.position = position;
        this.callback = onItemClick;
    }

    @Override
    public final void onClick(View it) {
        // The selected position is stored on the adapter first, so adapter state already reflects
        // this row when the callback runs.
        MusicLightsAdapter.setSelectedPosition(this.owner.adapter, this.position);
        // The callback receives the song model itself, not its position.
        this.callback.invoke(this.item);
        // This holder is highlighted last, after the adapter and the callback have been told.
        this.owner.applySelection(true);
    }
}
