/*
 * One observer class serves two mini player bindings, chosen by the type given at construction.
 * Type 0 takes a Boolean and passes it to changeVisibilityWithGone for both the compact and the
 * expanded artist texts. Type 1 takes a String and writes it into both texts.
 */
package com.dradario.relax.musicfeature.presentation.player.mini.controls;

import androidx.lifecycle.Observer;

import com.dradario.relax.common.binding.ViewExtensionsKt;

public final class MiniPlayerBindingObserver<T> implements Observer<T> {
    /**
     * 0 selects the Boolean visibility binding and 1 selects the artist text binding.
     */
    public final int type;
    /**
     * Stored as Object and cast to MiniPlayerView on each change, so it must be a MiniPlayerView
     * for types 0 and 1.
     */
    public final Object target;

    public MiniPlayerBindingObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // Shared observer; type selects which binding is applied.
    @Override
    public final void onChanged(T t) {
        int i = this.type;
        if (i == 0) {
            // Both artist texts receive the same flag, which keeps the compact and expanded
            // layouts in step.
            boolean isLoading = ((Boolean) t).booleanValue();
            ViewExtensionsKt.changeVisibilityWithGone(MiniPlayerView.getArtistText((MiniPlayerView) this.target), isLoading);
            ViewExtensionsKt.changeVisibilityWithGone(MiniPlayerView.getExpandedArtistText((MiniPlayerView) this.target), isLoading);
        } else if (i == 1) {
            String artist = (String) t;
            MiniPlayerView.getArtistText((MiniPlayerView) this.target).setText(artist);
            MiniPlayerView.getExpandedArtistText((MiniPlayerView) this.target).setText(artist);
        } else {
            throw null;
        }
    }
}
