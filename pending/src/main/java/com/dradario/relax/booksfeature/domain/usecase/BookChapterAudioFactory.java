/*
 * Dagger factory that builds a ChapterPlaybackUseCase from an AudioPlayer and a
 * GetBookChapterUseCase, taking both from their providers.
 */
package com.dradario.relax.booksfeature.domain.usecase;

import com.dradario.relax.common.audio.AudioPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookChapterAudioFactory implements Factory {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<GetBookChapterUseCase> getBookChapterUseCaseProvider;

  public BookChapterAudioFactory(Provider<AudioPlayer> audioPlayerProvider,
      Provider<GetBookChapterUseCase> getBookChapterUseCaseProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.getBookChapterUseCaseProvider = getBookChapterUseCaseProvider;
  }

  /**
   * Each call asks both providers again and returns a new use case, so nothing is cached here;
   * whether the arguments are shared depends on the provider bindings.
   */
  @Override
  public Object get() {
    return new ChapterPlaybackUseCase(audioPlayerProvider.get(), getBookChapterUseCaseProvider.get());
  }
}
