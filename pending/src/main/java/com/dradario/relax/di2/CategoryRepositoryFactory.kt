/*
 * Dagger factory that supplies RefreshRepository as a CategoryCacheImpl wrapping the CategoryDao
 * from its provider.
 */
package com.dradario.relax.di2

import com.dradario.relax.book.repository.CategoryCacheImpl
import com.dradario.relax.common.recommendation.RefreshRepository
import com.dradario.relax.database.dao.CategoryDao
import dagger.internal.Factory
import javax.inject.Provider

internal class CategoryRepositoryFactory(
        private val module: StorageModule,
        private val categoryDaoProvider: Provider<CategoryDao>
) : Factory<RefreshRepository> {

    /**
     * A new CategoryCacheImpl is created per call; how long the DAO instance lives depends on its
     * provider.
     */
    override fun get(): RefreshRepository = CategoryCacheImpl(categoryDaoProvider.get())

}
