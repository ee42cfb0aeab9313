/*
 * Writes each observed title into both the compact and the expanded title texts, so the two
 * layouts show the same string.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

public final class TitleObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public TitleObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        String title = (String) t;
        MiniPlayerView.getTitleText(this.host).setText(title);
        MiniPlayerView.getExpandedTitleText(this.host).setText(title);
    }
}
