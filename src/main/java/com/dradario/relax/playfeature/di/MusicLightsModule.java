/*
 * Dagger module that declares no fields and no provider methods.
 */
package com.dradario.relax.playfeature.di;

import dagger.Module;

@Module
public final class MusicLightsModule {
}
