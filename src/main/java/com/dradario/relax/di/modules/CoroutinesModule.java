/*
 * A Dagger module marked as using experimental coroutines API; it has no methods and contributes
 * no bindings.
 */
package com.dradario.relax.di.modules;

import dagger.Module;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

@Module
@ExperimentalCoroutinesApi
public final class CoroutinesModule {
}
