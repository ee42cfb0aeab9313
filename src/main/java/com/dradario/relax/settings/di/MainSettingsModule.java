/*
 * Empty Dagger module; the main settings factory takes an instance but reads nothing from it.
 */
package com.dradario.relax.settings.di;

import dagger.Module;

@Module
public final class MainSettingsModule {

}
