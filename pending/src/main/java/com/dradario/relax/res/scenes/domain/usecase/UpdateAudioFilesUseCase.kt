/*
 * Saves a scene's audio settings. It reloads the stored scene and copies the caller's audio list.
 * It then replaces each copied entry's path with the stored path that contains the same last path
 * segment, and writes that list back under the scene id.
 */
package com.dradario.relax.res.scenes.domain.usecase

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.core.Result
import com.dradario.relax.res.scenes.model.SceneItem
import com.dradario.relax.scenes.repository.SceneRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class UpdateAudioFilesUseCase @Inject constructor(
        private val repository: SceneRepository
) :
        AsyncUseCase<SceneItem, Unit>() {

    override suspend fun run(param: SceneItem): Result<Unit> {
        val item = repository.loadScene(param.id)
        // Each audio entry is copied so the path rewrite below leaves the caller's objects
        // unchanged.
        val itemToSave = param.copy(audioFiles = param.audioFiles.map { it.copy() })
        // For example, a/b/rain.mp3 is matched by rain.mp3 to a stored path such as
        // /x/scenes/rain.mp3. The call to first throws if no stored path contains that segment.
        itemToSave.audioFiles.forEach { file ->
            file.audioFile =
                    item.audioFiles.first { candidate -> candidate.audioFile.contains(file.audioFile.split("/").last()) }.audioFile
        }
        repository.updateScenes(param.id, itemToSave.audioFiles)
        return Result.Success(Unit)
    }
}
