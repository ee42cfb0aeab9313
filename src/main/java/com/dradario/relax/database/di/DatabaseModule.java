package com.dradario.relax.database.di;

import dagger.Module;

/**
 * Dagger module for the database layer. It declares no bindings.
 */
@Module
public final class DatabaseModule {
}
