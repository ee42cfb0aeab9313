/*
 * Supplies the favourite-status delegate used with PlayItem entries. It is typed as the
 * FavoriteStatusDelegate interface while building FavoriteStatusDelegateImpl. Its
 * SetFavoriteUseCase<PlayItem> input has the same type that RepositoryUseCaseFactory in this
 * package produces.
 */
package com.dradario.relax.playfeature.di

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import com.dradario.relax.playfeature.domain.entity.PlayItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FavoriteStatusDelegateFactory(
    private val module: MusicLightsModule,
    private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<PlayItem>>,
    private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<PlayItem>> {
    override fun get(): FavoriteStatusDelegate<PlayItem> {
        // Every get() call builds a new delegate from whatever the two providers return at that
        // moment, with the favourite use case first and the analytics helper second.
        return Preconditions.checkNotNull(
            FavoriteStatusDelegateImpl(setFavoriteUseCaseProvider.get(), analyticsHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
