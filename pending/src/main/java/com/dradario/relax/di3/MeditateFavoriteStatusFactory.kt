/*
 * Produces the favourite-status delegate for MeditationItem by wrapping a
 * SetFavoriteUseCase<MeditationItem> and an AnalyticsHelper in a FavoriteStatusDelegateImpl. It
 * mirrors the TrackProgress factory except for the item type and the module field. Both
 * dependencies are fetched anew on each get().
 */
package com.dradario.relax.di3

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import com.dradario.relax.meditate.model.MeditationItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class MeditateFavoriteStatusFactory(
  private val module: CoroutinesModule,
  private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<MeditationItem>>,
  private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<MeditationItem>> {
  /**
   * The use case's type argument must be MeditationItem, or the generic delegate will not
   * type-check.
   */
  override fun get(): FavoriteStatusDelegate<MeditationItem> {
    val setFavoriteUseCase = setFavoriteUseCaseProvider.get()
    val analyticsHelper = analyticsHelperProvider.get()
    return Preconditions.checkNotNull(FavoriteStatusDelegateImpl(setFavoriteUseCase,
        analyticsHelper), "Cannot return null from a non-@Nullable @Provides method")
  }
}
