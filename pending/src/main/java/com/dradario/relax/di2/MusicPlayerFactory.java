/*
 * Unlike the other factories here, get constructs nothing: it returns the result of the static
 * MiniPlayerController.getMusicPlayer() call, and checkNotNull throws a NullPointerException
 * carrying the message if that result is null.
 */
package com.dradario.relax.di2;

import com.dradario.relax.common.music.MusicPlayer;
import com.dradario.relax.musicfeature.presentation.player.mini.controller.MiniPlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicPlayerFactory implements Factory {
    private final AudioModule2 module;

    public MusicPlayerFactory(AudioModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return (MusicPlayer) Preconditions.checkNotNull(MiniPlayerController.getMusicPlayer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
