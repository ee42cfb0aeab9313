/*
 * Empty Dagger module whose instance MutableLiveDataFactory requires to be non-null.
 */
package com.dradario.relax.di.livedata;

import dagger.Module;

@Module
public final class LiveDataModule {
}
