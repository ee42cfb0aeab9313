/*
 * Loads all scene categories from the repository, refreshing first when asked, and wraps the list
 * in a success result. This method itself does not catch repository errors.
 */
package com.dradario.relax.res.scenes.domain.usecase

import com.dradario.relax.common.domain.usecase.SingleParamUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.res.scenes.model.CategoryItem
import com.dradario.relax.scenes.repository.SceneRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SceneCategoriesUseCase @Inject constructor(private val repository: SceneRepository) :
    SingleParamUseCase<Boolean, List<CategoryItem>>(repository) {

    override suspend fun run(refresh: Boolean): Result<List<CategoryItem>> {
        // The refresh step must come before loadScenes so that a refresh request affects the
        // categories that are returned.
        refreshIfRequired(refresh)
        return Result.Success(repository.loadScenes())
    }
}
