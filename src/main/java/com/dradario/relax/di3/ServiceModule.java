/*
 * Declares an empty Dagger module with no provider methods, so including it adds no bindings.
 */
package com.dradario.relax.di3;

import dagger.Module;

@Module

public final class ServiceModule {
}
