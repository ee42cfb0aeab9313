/*
 * Supplies a newly created ShowState on every get() call, so consumers never share one.
 */
package com.dradario.relax.di2;

import com.dradario.rewardedvideo.ShowState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardedVideoProvider implements Factory {
  private final AudioModule2 module;


  public RewardedVideoProvider(AudioModule2 module) {
    this.module = module;
  }


  @Override
  public Object get() {
    // checkNotNull cannot fail here, because new never yields null.
    return Preconditions.checkNotNull(new ShowState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
