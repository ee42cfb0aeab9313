package com.dradario.relax.platform.di;

/**
 * Dagger module listed by AppComponent that declares no bindings.
 */
@dagger.Module
public final class DataModule {
}
