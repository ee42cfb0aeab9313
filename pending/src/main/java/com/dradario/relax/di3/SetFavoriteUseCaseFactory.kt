/*
 * Supplies SetFavoriteUseCase<TrackProgress> by wrapping the ProgressStore taken from its
 * provider. Its type matches what FavoriteStatusDelegateFactory asks for.
 */
package com.dradario.relax.di3

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.meditate.data.ProgressStore
import com.dradario.relax.meditate.model.TrackProgress
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SetFavoriteUseCaseFactory(
  private val module: DataModule,
  private val repositoryProvider: Provider<ProgressStore>
) : Factory<SetFavoriteUseCase<TrackProgress>> {
  /**
   * The ProgressStore used here is the same type that GetBreatheTimePatternsUseCase is built from.
   */
  override fun get(): SetFavoriteUseCase<TrackProgress> {
    val repository = repositoryProvider.get()
    return Preconditions.checkNotNull(SetFavoriteUseCase(repository), "Cannot return null from a " +
      "non-@Nullable @Provides method")
  }
}
