/*
 * Declares a Dagger module with no methods, so it contributes no bindings.
 */
package com.dradario.relax.notification.factory;

import dagger.Module;

@Module
public final class SoundModule {
}
