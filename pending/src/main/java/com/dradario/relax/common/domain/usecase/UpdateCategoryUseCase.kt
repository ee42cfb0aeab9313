/*
 * Sets an item's unlocked flag in the item repository by id and reports Success once the update
 * call returns.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.CategoryType

class UpdateCategoryUseCase(private val repository: ItemRepository) :
    AsyncUseCase<UpdateCategoryUseCase.UpdateCategoryParams, None>() {
    override suspend fun run(params: UpdateCategoryParams): Result<None> {
        repository.updateItem(params.id, params.isUnlocked)
        return Result.Success(None)
    }

    /**
     * Only id and isUnlocked reach the repository; isUnlocked defaults to true, so omitting it
     * unlocks the item.
     */
    data class UpdateCategoryParams(
        val id: Int,
        val categoryType: CategoryType,
        val isUnlocked: Boolean = true
    )
}
