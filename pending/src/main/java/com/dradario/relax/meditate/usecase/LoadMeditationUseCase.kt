/*
 * Loads a meditation by id and, when the item is visible, replaces its audioFile with the
 * formatted path. It then calls deleteItem with the same id before returning the item, and any
 * exception in these steps becomes Result.Fail.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.model.MeditationItem

class LoadMeditationUseCase constructor(
    private val meditateRepository: PlaylistRepository,
    private val pathProvider: LocalizedStrings
) : AsyncUseCase<Int, MeditationItem>() {

    override suspend fun run(param: Int): Result<MeditationItem> {
        return try {
            val meditationItem = meditateRepository.getById(param)
            meditationItem.apply {
                if (visible) {
                    // formatString gets the id and the current audioFile, and the result is
                    // written back onto the loaded object itself.
                    audioFile = pathProvider.formatString(param, audioFile)
                }
            }
            meditateRepository.deleteItem(param)
            Result.Success(meditationItem)
        } catch (exception: Exception) {
            Result.Fail<MeditationItem>(exception)
        }
    }
}
