/*
 * Declares no bindings itself; installing it only brings in AudioModule's bindings.
 */
package com.dradario.relax.di2;

import dagger.Module;

@Module(includes = {AudioModule.class})
public final class ConfigModule {
}
