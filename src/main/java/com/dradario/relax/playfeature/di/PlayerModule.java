/*
 * Dagger module with no members. The MIDI, player-view and music-lights factories only check that
 * it is not null.
 */
package com.dradario.relax.playfeature.di;

import dagger.Module;

@Module
public final class PlayerModule {
}
