/*
 * Builds the scene favorite-status delegate for Dagger. get() pulls a SetFavoriteUseCase and an
 * AnalyticsHelper from their providers, then favoritesDelegate wraps them in a new
 * FavoriteStatusDelegateImpl and passes it through Preconditions.checkNotNull.
 */
package com.dradario.relax.res.modules

import com.dradario.relax.common.domain.usecase.SetFavoriteUseCase
import com.dradario.relax.common.ui.AnalyticsHelper
import com.dradario.relax.common.ui.FavoriteStatusDelegate
import com.dradario.relax.common.ui.FavoriteStatusDelegateImpl
import com.dradario.relax.res.domain.model.SceneItem
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/** Dagger factory that builds the favorite status delegate for scenes. */
class FavoriteStatusDelegateProvider(
    private val module: ScenesModule,
    private val setFavoriteUseCase: Provider<SetFavoriteUseCase<SceneItem>>,
    private val analyticsHelper: Provider<AnalyticsHelper>
) : Factory<FavoriteStatusDelegate<SceneItem>> {

    /**
     * Providers are resolved in the order of the named arguments, use case first; if either get()
     * throws, no delegate is built.
     */
    override fun get(): FavoriteStatusDelegate<SceneItem> {
        return favoritesDelegate(
                setFavoriteUseCase = setFavoriteUseCase.get(),
                analyticsHelper = analyticsHelper.get())
    }

    private fun favoritesDelegate(
            setFavoriteUseCase: SetFavoriteUseCase<SceneItem>,
            analyticsHelper: AnalyticsHelper
    ): FavoriteStatusDelegate<SceneItem> {
        // checkNotNull hands back the same instance when it is non-null and throws
        // NullPointerException with this message otherwise.
        return Preconditions.checkNotNull(
            FavoriteStatusDelegateImpl(setFavoriteUseCase, analyticsHelper),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
