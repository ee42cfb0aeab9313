/*
 * One observer class serves three mini player bindings, chosen by type. Type 0 writes a String
 * into the subtitle text. Types 1 and 2 take a Boolean and give opposite flags to an active and an
 * inactive icon: type 1 for shuffle, type 2 for favorite.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.dradario.relax.common.binding.ViewExtensionsKt;

public final class MiniPlayerToggleObserver<T> implements Observer<T> {
    public final int type;
    /**
     * Stored as Object and cast to MiniPlayerView on each change, so it must be a MiniPlayerView
     * for every handled type.
     */
    public final Object target;

    public MiniPlayerToggleObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Shared observer; type selects which binding is applied.
    @Override
    public final void onChanged(T t) {
        int i = this.type;
        if (i == 0) {
            // Only the compact subtitle is updated; no expanded counterpart is set here.
            MiniPlayerView.getSubtitleText((MiniPlayerView) this.target).setText((String) t);
        } else if (i == 1) {
            // With true, the active icon gets true and the inactive icon gets false, so the two
            // always receive opposite values.
            boolean isShuffle = ((Boolean) t).booleanValue();
            ViewExtensionsKt.changeVisibility(MiniPlayerView.getShuffleActiveIcon((MiniPlayerView) this.target), isShuffle);
            ViewExtensionsKt.changeVisibility(MiniPlayerView.getShuffleInactiveIcon((MiniPlayerView) this.target), !isShuffle);
        } else if (i == 2) {
            boolean isFavorite = ((Boolean) t).booleanValue();
            ViewExtensionsKt.changeVisibility(MiniPlayerView.getFavoriteActiveIcon((MiniPlayerView) this.target), isFavorite);
            ViewExtensionsKt.changeVisibility(MiniPlayerView.getFavoriteInactiveIcon((MiniPlayerView) this.target), !isFavorite);
        } else {
            throw null;
        }
    }
}
