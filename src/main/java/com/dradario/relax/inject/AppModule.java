/*
 * Declares a Dagger module with no provider methods, so it contributes no bindings.
 */
package com.dradario.relax.inject;

import dagger.Module;

@Module
public final class AppModule {
}
