/*
 * Maps the observed PlayerState onto the play and pause buttons of both the compact and the
 * expanded layouts. Pause buttons get true only while the state is PLAY, and play buttons get the
 * opposite.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.dradario.relax.common.audio.PlayerState;
import com.dradario.relax.common.binding.ViewExtensionsKt;

public final class PlayerStateObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public PlayerStateObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        // Any state other than PLAY, null included, counts as not playing, so the play buttons get
        // true.
        boolean isPlaying = (PlayerState) t == PlayerState.PLAY;
        ViewExtensionsKt.changeVisibilityWithGone(MiniPlayerView.getPlayButton(this.host), !isPlaying);
        ViewExtensionsKt.changeVisibilityWithGone(MiniPlayerView.getPauseButton(this.host), isPlaying);
        // Unlike the compact buttons, the expanded ones go through changeVisibility rather than
        // changeVisibilityWithGone.
        ViewExtensionsKt.changeVisibility(MiniPlayerView.getExpandedPlayButton(this.host), !isPlaying);
        ViewExtensionsKt.changeVisibility(MiniPlayerView.getExpandedPauseButton(this.host), isPlaying);
    }
}
