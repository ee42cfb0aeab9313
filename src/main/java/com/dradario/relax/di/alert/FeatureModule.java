/*
 * An empty Dagger module declaring no bindings, fields or constructor.
 */
package com.dradario.relax.di.alert;

import dagger.Module;

@Module
public final class FeatureModule {
}
