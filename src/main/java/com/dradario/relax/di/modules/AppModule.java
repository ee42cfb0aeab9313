/*
 * A Dagger module with no methods or includes, so it contributes no bindings.
 */
package com.dradario.relax.di.modules;

import dagger.Module;

@Module
public final class AppModule {
}
