/*
 * Returns a new AacSoundProvider from each get() call; the factory itself is a singleton, built
 * lazily when getInstance first touches the holder class.
 */
package com.dradario.relax.sound.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AacSoundProvider_Factory implements Factory {
  private static final class InstanceHolder {
    private static final AacSoundProvider_Factory INSTANCE = new AacSoundProvider_Factory();
  }

  public static AacSoundProvider_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return new AacSoundProvider();
  }
}
