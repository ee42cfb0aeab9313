/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package com.dradario.relax.modules;

import dagger.Module;

@Module
public final class AppModule {}
