/*
 * Empty Dagger module: it declares no bindings or provider methods.
 */
package com.dradario.relax.di.modules2;

import dagger.Module;

@Module
public final class ServiceModule {}
