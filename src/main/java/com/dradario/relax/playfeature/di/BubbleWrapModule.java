/*
 * Dagger module with no members. BubbleWrapFactory only checks that it is not null.
 */
package com.dradario.relax.playfeature.di;

import dagger.Module;

@Module
public final class BubbleWrapModule {
}
