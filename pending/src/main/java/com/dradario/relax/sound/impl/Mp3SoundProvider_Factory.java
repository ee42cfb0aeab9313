/*
 * Returns a new Mp3SoundProvider from each get() call; the factory itself is a singleton, built
 * lazily when getInstance first touches the holder class.
 */
package com.dradario.relax.sound.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Mp3SoundProvider_Factory implements Factory {
  private static final class InstanceHolder {
    private static final Mp3SoundProvider_Factory INSTANCE = new Mp3SoundProvider_Factory();
  }

  public static Mp3SoundProvider_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return new Mp3SoundProvider();
  }
}
