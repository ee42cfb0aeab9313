/*
 * Shows or hides the mini player's container according to the observed MiniPlayerState, passing
 * true to changeVisibilityWithGone only for ACTIVE.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.dradario.relax.common.binding.ViewExtensionsKt;
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerState;

public final class MiniPlayerStateObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public MiniPlayerStateObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        MiniPlayerState state = (MiniPlayerState) t;
        // The check uses ==, so a null state counts as not ACTIVE instead of throwing.
        ViewExtensionsKt.changeVisibilityWithGone(MiniPlayerView.getPlayerContainer(this.host), state == MiniPlayerState.ACTIVE);
    }
}
