/*
 * Empty Dagger module with no provider methods, so it adds no bindings.
 */
package com.dradario.relax.settings.di;

import dagger.Module;

@Module
public final class StorageModule {
	
}
