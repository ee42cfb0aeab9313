/*
 * Dagger factory that assembles a GetTodayItemsUseCase from six dependencies, each held as a
 * Provider and resolved only when get() runs. The constructor and the static create() are
 * interchangeable ways to build the factory, with create() forwarding its arguments in the same
 * order. Every get() call constructs a fresh use case and asks each provider again, so whether
 * dependencies are shared between use cases is decided by the providers, not here.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.chatbot.domain.PlayFeatureRepository;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.meditate.data.ProgressStore;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.scenes.repository.SceneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTodayItemsUseCaseFactory implements Factory {
  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<PlayFeatureRepository> playFeatureRepositoryProvider;

  private final Provider<ProgressStore> progressStoreProvider;

  public GetTodayItemsUseCaseFactory(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<PlayFeatureRepository> playFeatureRepositoryProvider,
      Provider<ProgressStore> progressStoreProvider) {
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.playFeatureRepositoryProvider = playFeatureRepositoryProvider;
    this.progressStoreProvider = progressStoreProvider;
  }

  public static GetTodayItemsUseCaseFactory create(Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<PlayFeatureRepository> playFeatureRepositoryProvider,
      Provider<ProgressStore> progressStoreProvider) {
    // Arguments must follow the constructor's parameter order; because the six Provider types
    // differ, a swapped pair fails to compile rather than miswiring at runtime.
    return new GetTodayItemsUseCaseFactory(playlistRepositoryProvider, sceneRepositoryProvider, trackRepositoryProvider, statsRepositoryProvider, playFeatureRepositoryProvider, progressStoreProvider);
  }

  @Override
  public Object get() {
    // Java evaluates these arguments left to right, so any side effects of resolving happen from
    // the playlist repository first to the progress store last.
    return new GetTodayItemsUseCase(playlistRepositoryProvider.get(), sceneRepositoryProvider.get(), trackRepositoryProvider.get(), statsRepositoryProvider.get(), playFeatureRepositoryProvider.get(), progressStoreProvider.get());
  }
}
