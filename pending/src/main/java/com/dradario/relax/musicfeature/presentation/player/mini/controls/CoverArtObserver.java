/*
 * Loads each observed cover URL with Glide into both the compact and the expanded cover images. It
 * builds a separate request for each target view, so each image has its own load.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dradario.relax.resources6.Drawables;

public final class CoverArtObserver<T> implements Observer<T> {
    final MiniPlayerView host;

    public CoverArtObserver(MiniPlayerView host) {
        this.host = host;
    }

    @Override
    public final void onChanged(T t) {
        // Both requests are built from the compact cover image and pass the bg_music_square
        // drawable to O; only the target view passed to into differs.
        String url = (String) t;
        ((RequestBuilder) Glide.with(MiniPlayerView.getCoverImage(this.host)).load(url).O(Drawables.bg_music_square))
                .into(MiniPlayerView.getCoverImage(this.host));
        ((RequestBuilder) Glide.with(MiniPlayerView.getCoverImage(this.host)).load(url).O(Drawables.bg_music_square))
                .into(MiniPlayerView.getExpandedCoverImage(this.host));
    }
}
