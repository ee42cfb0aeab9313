/*
 * Removes the repository item with the given Int id and returns success; run catches nothing, so
 * errors from deleteItem propagate out of it.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import javax.inject.Inject

class ResetGameProgressUseCase @Inject constructor(
    private val gamesRepository: PlayFeatureRepository
) : AsyncUseCase<None, Int>() {
    override suspend fun run(input: Int): Result<None> {
        gamesRepository.deleteItem(input)
        return Result.Success(None)
    }

}
