/*
 * Takes no input and returns the repository's games as a success result, after first clearing the
 * repository.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.PlayFeatureRepository
import com.dradario.relax.playfeature.domain.entity.PlayItem
import javax.inject.Inject

class GetGamesUseCase @Inject constructor(
        private val gamesRepository: PlayFeatureRepository
) : AsyncUseCase<List<PlayItem>, None>() {
    override suspend fun run(input: None): Result<List<PlayItem>> {
        // Runs before loadGames, so each load starts from an emptied repository.
        gamesRepository.clearAll()
        return Result.Success(gamesRepository.loadGames())
    }
}
