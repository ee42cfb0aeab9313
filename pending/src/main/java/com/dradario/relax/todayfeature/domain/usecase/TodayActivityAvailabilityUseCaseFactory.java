/*
 * Dagger factory that assembles a TodayActivityAvailabilityUseCase from a recommendation source,
 * player controls and the playlist, scene, track and stats repositories. Each is held as a
 * Provider and resolved only when get() runs, so creating the factory creates none of them. The
 * constructor and the static create() are interchangeable ways to build it, with create()
 * forwarding its arguments unchanged. Every get() call builds a fresh use case, and whether the
 * dependencies themselves are shared is left to the providers.
 */
package com.dradario.relax.todayfeature.domain.usecase;

import com.dradario.relax.books.repository.StatsRepository;
import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.common.recommendation.RecommendationSource;
import com.dradario.relax.meditate.data.PlaylistRepository;
import com.dradario.relax.playlist.TrackRepository;
import com.dradario.relax.scenes.repository.SceneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayActivityAvailabilityUseCaseFactory implements Factory {
  private final Provider<RecommendationSource> recommendationSourceProvider;

  private final Provider<PlayerControls> playerControlsProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<SceneRepository> sceneRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  public TodayActivityAvailabilityUseCaseFactory(Provider<RecommendationSource> recommendationSourceProvider,
      Provider<PlayerControls> playerControlsProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider) {
    this.recommendationSourceProvider = recommendationSourceProvider;
    this.playerControlsProvider = playerControlsProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.sceneRepositoryProvider = sceneRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  public static TodayActivityAvailabilityUseCaseFactory create(
      Provider<RecommendationSource> recommendationSourceProvider,
      Provider<PlayerControls> playerControlsProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<SceneRepository> sceneRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider) {
    // Arguments must follow the constructor's parameter order; since all six Provider types
    // differ, a swapped pair is a compile error rather than a silent miswiring.
    return new TodayActivityAvailabilityUseCaseFactory(recommendationSourceProvider, playerControlsProvider, playlistRepositoryProvider, sceneRepositoryProvider, trackRepositoryProvider, statsRepositoryProvider);
  }

  @Override
  public Object get() {
    // Arguments are resolved left to right, from the recommendation source to the stats
    // repository, matching the use case's constructor order.
    return new TodayActivityAvailabilityUseCase(recommendationSourceProvider.get(), playerControlsProvider.get(), playlistRepositoryProvider.get(), sceneRepositoryProvider.get(), trackRepositoryProvider.get(), statsRepositoryProvider.get());
  }
}
