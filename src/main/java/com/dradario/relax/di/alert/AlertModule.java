/*
 * An empty Dagger module; AlertViewModelFactory only checks its instance for null.
 */
package com.dradario.relax.di.alert;

import dagger.Module;

@Module
public final class AlertModule {
}
