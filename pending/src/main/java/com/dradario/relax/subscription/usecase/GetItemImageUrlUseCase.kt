/*
 * Looks up an item by the request's categoryId through ItemRepository and returns its imageUrl
 * wrapped in Result.Success.
 */
package com.dradario.relax.subscription.usecase

import com.dradario.relax.common.recommendation.ItemRepository
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.core.domain.entity.CategoryType

class GetItemImageUrlUseCase(
    private val repository: ItemRepository
) : AsyncUseCase<GetItemImageUrlUseCase.ItemImageRequest, String>() {
    override suspend fun run(e: ItemImageRequest): Result<String> {
        return try {
            val item = repository.loadItem(e.categoryId)
            Result.Success(item.imageUrl)
        } catch (e: IllegalArgumentException) {
            Result.Fail(e)
        }
    }

    class ItemImageRequest(
        categoryType: CategoryType,
        val categoryId: Int
    )
}
