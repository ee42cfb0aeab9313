package com.dradario.relax.database.di;

/**
 * Dagger module listed by AppComponent that declares no bindings.
 */
@dagger.Module
public final class PersistenceModule {
}
