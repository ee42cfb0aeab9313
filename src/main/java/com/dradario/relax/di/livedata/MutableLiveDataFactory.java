/*
 * Dagger factory that hands out MutableLiveData instances on behalf of LiveDataModule, first
 * checking that a module instance was supplied.
 */
package com.dradario.relax.di.livedata;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutableLiveDataFactory implements Factory {
  private final LiveDataModule module;

  public MutableLiveDataFactory(LiveDataModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is stateless but must still be present
    if (module == null) {
      throw new NullPointerException();
    }
    // Each call returns a new, empty MutableLiveData, so consumers never share one through this
    // factory, and the null check always passes for a freshly built object.
    return Preconditions.checkNotNull(new MutableLiveData<>(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
