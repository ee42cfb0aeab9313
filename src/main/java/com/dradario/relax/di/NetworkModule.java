/*
 * Empty Dagger module declaring no bindings or provider methods.
 */
package com.dradario.relax.di;

import dagger.Module;

@Module
public final class NetworkModule {
}
