/*
 * Binds PlayFeatureRepository to a GamesRepository built from the GameDao and the PromoLoader.
 * Both providers are resolved on every get() call, and a new repository is created each time.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.GamesRepository
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.database.dao.GameDao
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GamesRepositoryFactory(
    private val module: StorageModule,
    private val gamesDaoProvider: Provider<GameDao>,
    private val featuresProvider: Provider<PromoLoader>
) : Factory<PlayFeatureRepository> {
    override fun get(): PlayFeatureRepository {
        val gamesDao = gamesDaoProvider.get()
        val featureProvider = featuresProvider.get()
        // checkNotNull passes the freshly built, non-null repository straight through to the
        // caller.
        return Preconditions.checkNotNull(
            GamesRepository(gamesDao, featureProvider),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
