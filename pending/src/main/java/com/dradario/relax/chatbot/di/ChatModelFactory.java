/*
 * Dagger factory that wraps a CalmingWaterSource from its provider in a new
 * FirstRepositoryItemUseCase each time get is called.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.CalmingWaterSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModelFactory implements Factory {
  private final Provider<CalmingWaterSource> calmingWaterSourceProvider;

  public ChatModelFactory(Provider<CalmingWaterSource> calmingWaterSourceProvider) {
    this.calmingWaterSourceProvider = calmingWaterSourceProvider;
  }

  @Override
  public Object get() {
    return new FirstRepositoryItemUseCase(calmingWaterSourceProvider.get());
  }
}
