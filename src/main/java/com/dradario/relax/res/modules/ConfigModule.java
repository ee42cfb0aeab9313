/*
 * Declares a Dagger module whose empty body contributes no bindings or state.
 */
package com.dradario.relax.res.modules;

import dagger.Module;

@Module
public final class ConfigModule {
    
}
