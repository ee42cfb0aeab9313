/*
 * Binds RecommendationSource to a TodayActivityRepository built on the TodayActivityMatrixDao.
 * Each get() resolves the DAO and returns a new repository.
 */
package com.dradario.relax.di2

import com.dradario.relax.common.recommendation.RecommendationSource
import com.dradario.relax.database.dao.TodayActivityMatrixDao
import com.dradario.relax.today.data.TodayActivityRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ZenActivityDaoFactory(
    private val module: StorageModule,
    private val todayActivityDaoProvider: Provider<TodayActivityMatrixDao>
) : Factory<RecommendationSource> {
    override fun get(): RecommendationSource {
        val todayActivityDao = todayActivityDaoProvider.get()
        // checkNotNull passes the non-null repository through unchanged, and its message is raised
        // only for a null value.
        return Preconditions.checkNotNull(
            TodayActivityRepository(
                todayActivityDao
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
