/*
 * Checks that an item's data is valid by delegating to the validator for its concrete type and
 * passing that validator's Result<Boolean> back unchanged.
 */
package com.dradario.relax.consent

import com.dradario.relax.booksfeature.domain.usecase.BookFilesUseCase
import com.dradario.relax.books.model.Book
import com.dradario.relax.common.domain.entity.Identifiable
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.feature.usecase.MeditationDataValidatorUseCase
import com.dradario.relax.scene.download.model.SceneItem
import com.dradario.relax.scene.download.files.SceneFileNamesUseCase

class ValidateDataUseCase(
    private val sceneDataValidatorUseCase: SceneFileNamesUseCase,
    private val meditationDataValidatorUseCase: MeditationDataValidatorUseCase,
    private val booksDataValidatorUseCase: BookFilesUseCase
) : AsyncUseCase<Identifiable, Boolean>() {
    /**
     * Accepts any Identifiable, not only a BaseItem. Types other than scenes, meditations and
     * books count as valid, so a plain Identifiable yields Success(true).
     */
    override suspend fun run(item: Identifiable): Result<Boolean> {
        return when (item) {
            is SceneItem -> sceneDataValidatorUseCase.validate(item)
            is MeditationItem -> meditationDataValidatorUseCase.validate(item)
            is Book -> booksDataValidatorUseCase.validate(item)
            else -> Result.Success(true)
        }
    }
}
