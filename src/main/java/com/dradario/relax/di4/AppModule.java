/*
 * Declares an empty Dagger module that the factories here only require to be non-null.
 */
package com.dradario.relax.di4;

import dagger.Module;

@Module
public final class AppModule {
}
