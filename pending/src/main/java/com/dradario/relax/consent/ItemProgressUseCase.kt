/*
 * Picks the progress source for a BaseItem by its concrete type and hands the caller's onResult
 * callback straight to it. Results arrive as whatever Any value that use case emits.
 */
package com.dradario.relax.consent

import com.dradario.relax.books.model.Book
import com.dradario.relax.booksfeature.domain.usecase.BookAudioPathsUseCase
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.meditate.model.MeditationItem
import com.dradario.relax.meditate.usecase.MeditationDownloadUseCase
import com.dradario.relax.scene.download.model.SceneItem
import com.dradario.relax.scene.download.files.ScenePathsPreparer

class ItemProgressUseCase(
    private val sceneProgressUseCase: ScenePathsPreparer,
    private val meditationProgressUseCase: MeditationDownloadUseCase,
    private val bookProgressUseCase: BookAudioPathsUseCase
) : IUseCase<BaseItem, Any> {
    override fun execute(param: BaseItem, onResult: (Any) -> Unit) {
        // With no else branch, nothing runs for any other item type and onResult is never invoked.
        when (param) {
            is SceneItem -> sceneProgressUseCase.execute(param, onResult)
            is MeditationItem -> meditationProgressUseCase.execute(param, onResult)
            is Book -> bookProgressUseCase.execute(param, onResult)
        }
    }
}
