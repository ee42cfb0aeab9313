/*
 * Dagger module declaring no bindings of its own and including none.
 */
package com.dradario.relax.di2;

import dagger.Module;

@Module
public final class SettingsModule {
}
