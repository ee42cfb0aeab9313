/*
 * Provides FavoriteStatusDelegate as a new FavoriteStatusDelegateImpl on every get(), combining a
 * SetFavoriteUseCase specialised to PlaylistItem with an AnalyticsHelper.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import com.dradario.relax.musicfeature.domain.entity.PlaylistItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FavoriteStatusDelegateFactory(
    private val activityModule: AudioModule2,
    private val setFavoriteUseCaseProvider: Provider<SetFavoriteUseCase<PlaylistItem>>,
    private val analyticsHelperProvider: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate> {
    /**
     * The use case comes first and the helper second, as the FavoriteStatusDelegateImpl
     * constructor takes them; the PlaylistItem type argument must match the one the use case
     * provider is bound with.
     */
    override fun get(): FavoriteStatusDelegate = Preconditions.checkNotNull(
        FavoriteStatusDelegateImpl(setFavoriteUseCaseProvider.get(), analyticsHelperProvider.get()), /* cannot be returned from a non-@Nullable @Provides method */
        "Cannot return null from a non-@Nullable @Provides method"
    )
}
