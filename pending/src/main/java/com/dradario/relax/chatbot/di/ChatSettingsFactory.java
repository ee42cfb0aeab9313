/*
 * Dagger factory that wraps a PlayFeatureRepository from its provider in a new GetGamesUseCase on
 * every get call.
 */
package com.dradario.relax.chatbot.di;

import com.dradario.relax.chatbot.domain.PlayFeatureRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSettingsFactory implements Factory {
  private final Provider<PlayFeatureRepository> repositoryProvider;

  public ChatSettingsFactory(Provider<PlayFeatureRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new GetGamesUseCase(repositoryProvider.get());
  }
}
