/*
 * Declares an empty Dagger module with no provider methods, so it contributes no bindings.
 */
package com.dradario.relax.di3;

import dagger.Module;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

@Module
@ExperimentalCoroutinesApi
public final class CoroutinesModule {

}
