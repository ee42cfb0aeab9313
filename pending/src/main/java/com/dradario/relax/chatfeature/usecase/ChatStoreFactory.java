/*
 * Dagger factory that, on each get call, pulls a ChatStore from its provider and wraps it in a new
 * SendChatMessageUseCase, returned as a plain Object.
 */
package com.dradario.relax.chatfeature.usecase;

import com.dradario.relax.o.chatbot.store.ChatStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStoreFactory implements Factory {
  private final Provider<ChatStore> repository;

  public ChatStoreFactory(Provider<ChatStore> repository) {
    this.repository = repository;
  }

  @Override
  public Object get() {
    // The store is fetched per call, so the provider's scoping decides whether separate use cases
    // share one store.
    ChatStore chatStore = repository.get();
    return new SendChatMessageUseCase(chatStore);
  }
}
