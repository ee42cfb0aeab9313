/*
 * Touch listener that collapses the host mini player on a swipe down; any other swipe callbacks
 * keep SwipeTouchListener's own behaviour.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import android.content.Context;

import com.dradario.relax.common.ui.view.SwipeTouchListener;

public final class MiniPlayerSeekView extends SwipeTouchListener {
    final MiniPlayerView host;

    MiniPlayerSeekView(MiniPlayerView host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onSwipeDown() {
        this.host.collapse();
    }
}
