/*
 * Sets or clears one item's favorite flag by passing id and isFavorite straight to the
 * repository's updateList, and returns Success(None) once it finishes; exceptions from updateList
 * are not caught here.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.recommendation.ListRepository
import com.dradario.relax.common.domain.entity.AudioItem
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result

class SetFavoriteUseCase<T : AudioItem>(
        private val repository: ListRepository<T>
) : AsyncUseCase<SetFavoriteUseCase.Params, None>() {
    override suspend fun run(params: Params): Result<None> {
        repository.updateList(params.id, params.isFavorite)
        return Result.Success(None)
    }

    data class Params(val id: Int, val isFavorite: Boolean)
}
