/*
 * Declares an empty Dagger module; DataModuleProvideFactory only checks an instance of it for
 * null.
 */
package com.dradario.relax.di3;

import dagger.Module;

@Module

public final class DataModule {
}
