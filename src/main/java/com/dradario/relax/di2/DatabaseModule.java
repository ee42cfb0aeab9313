/*
 * Module whose only effect is to include AudioModule, and it declares no bindings of its own.
 */
package com.dradario.relax.di2;

@dagger.Module(includes = {
        AudioModule.class,
})
public final class DatabaseModule {
}
