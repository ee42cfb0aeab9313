/*
 * Supplies Dagger with a Provider2<PlayerView> built from a VideoPlayer; each get() call creates a
 * new VideoPlayer, so every call returns a distinct object.
 */
package com.dradario.relax.res.modules;

import com.google.android.exoplayer2.ui.PlayerView;

import com.dradario.relax.common.provider.Provider2;
import com.dradario.relax.player2.VideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerViewFactory implements Factory<Provider2<PlayerView>> {

    private final PlayerModule module;

    public PlayerViewFactory(PlayerModule module) {
        this.module = module;
    }

    @Override
    public Provider2<PlayerView> get() {
        // Preconditions.checkNotNull returns its argument unchanged, or throws
        // NullPointerException carrying this message when the argument is null.
        return Preconditions.checkNotNull(new VideoPlayer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
