/*
 * Combines three file-name use cases, for scenes, meditations and books, into one
 * ValidateDataUseCase. get pulls the SceneFileNamesUseCase, MeditationFilesUseCase2 and
 * BookFilesUseCase from their providers and passes them in that order. The first two are the types
 * that SceneRepositoryFactory and MeditationDataFactory construct.
 */
package com.dradario.relax.di2

import com.dradario.relax.booksfeature.domain.usecase.BookFilesUseCase
import com.dradario.relax.consent.ValidateDataUseCase
import com.dradario.relax.meditate.usecase.MeditationFilesUseCase2
import com.dradario.relax.scene.download.files.SceneFileNamesUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DataValidatorFactory(
        private val module: ConfigModule,
        private val sceneDataValidatorProvider: Provider<SceneFileNamesUseCase>,
        private val meditationDataValidatorProvider: Provider<MeditationFilesUseCase2>,
        private val booksDataValidatorProvider: Provider<BookFilesUseCase>
) : Factory<ValidateDataUseCase> {
    /**
     * Each call returns a new ValidateDataUseCase, whose constructor expects the scene, meditation
     * and book use cases in that order.
     */
    override fun get(): ValidateDataUseCase {
        val sceneDataValidatorUseCase = sceneDataValidatorProvider.get()
        val meditationDataValidatorUseCase = meditationDataValidatorProvider.get()
        val booksDataValidatorUseCase = booksDataValidatorProvider.get()
        val validateDataUseCase = ValidateDataUseCase(sceneDataValidatorUseCase, meditationDataValidatorUseCase, booksDataValidatorUseCase)
        return Preconditions.checkNotNull(validateDataUseCase, "Cannot return null from a non-@Nullable @Provides method")
    }
}
