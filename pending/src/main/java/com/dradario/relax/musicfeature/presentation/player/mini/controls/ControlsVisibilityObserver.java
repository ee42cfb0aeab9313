/*
 * Watches a Boolean stream and applies the same flag to both the compact and the expanded control
 * sets of the mini player.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

public final class ControlsVisibilityObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public ControlsVisibilityObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        // The stream must carry Boolean: any other type fails with ClassCastException, and null
        // fails on unboxing.
        boolean visible = ((Boolean) t).booleanValue();
        MiniPlayerView.applyControlsVisibility(this.host, visible);
        MiniPlayerView.applyExpandedControlsVisibility(this.host, visible);
    }
}
