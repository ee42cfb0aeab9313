/*
 * Resets the host mini player on every emission and ignores the value, so a stream of any type, a
 * Unit event stream for one, can drive it.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

public final class ResetObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public ResetObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        MiniPlayerView.reset(this.host);
    }
}
