/*
 * Empty Dagger module; factories taking it only test it for null before building.
 */
package com.dradario.relax.di;

import dagger.Module;

@Module
public final class ManagerModule {
}
