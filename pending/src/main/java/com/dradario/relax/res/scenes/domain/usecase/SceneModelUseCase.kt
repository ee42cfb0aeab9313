/*
 * Loads one scene by id and rewrites its video path and each audio path through formatString with
 * that same id. It then deletes the stored entry and returns the rewritten item as a success.
 */
package com.dradario.relax.res.scenes.domain.usecase

import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.res.scenes.model.SceneItem
import com.dradario.relax.scenes.repository.SceneRepository

internal class SceneModelUseCase(
        private val repository: SceneRepository,
        private val pathProvider: LocalizedStrings
) : AsyncUseCase<Int, SceneItem>() {

    override suspend fun run(param: Int): Result<SceneItem> {
        val item = repository.loadScene(param)
        // The loaded item is changed in place, so the returned scene carries the formatted paths
        // and not the raw stored ones.
        item.videoFile = pathProvider.formatString(param, item.videoFile)
        item.audioFiles.forEach {
            it.audioFile = pathProvider.formatString(param, it.audioFile)
        }
        // Deletion comes only after every path has been formatted, and it uses the id passed in.
        repository.deleteItem(param)
        return Result.Success(item)
    }
}
