/*
 * Routes a BaseItem to the files use case for its concrete type, so scenes, meditations and books
 * each take their own download path. It reports success once the chosen use case's execute call
 * returns.
 */
package com.dradario.relax.consent

import com.dradario.relax.books.model.Book
import com.dradario.relax.booksfeature.domain.usecase.MissingBookFilesUseCase
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.core.Result
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.MeditationFilesUseCase
import com.dradario.relax.scene.download.model.SceneItem
import com.dradario.relax.scene.download.files.MissingSceneFilesUseCase

class DownloadItemUseCase(
    private val downloadSceneUseCase: MissingSceneFilesUseCase,
    private val downloadMeditationUseCase: MeditationFilesUseCase,
    private val downloadBookUseCase: MissingBookFilesUseCase
) : AsyncUseCase<BaseItem, None>() {
    override suspend fun run(item: BaseItem): Result.Success<None> {
        // Used as a statement, this when needs no else branch, so any other BaseItem subtype
        // matches nothing and no download starts.
        when (item) {
            is SceneItem -> downloadSceneUseCase.execute(item)
            is MeditationItem -> downloadMeditationUseCase.execute(item)
            is Book -> downloadBookUseCase.execute(item)
        }

        // The outcome of the chosen use case is discarded, so success is reported either way.
        return Result.Success(None)
    }
}
