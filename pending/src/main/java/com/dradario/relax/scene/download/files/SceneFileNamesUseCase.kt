/*
 * Gives the bare file names of a scene's media and saves the scene through the repository; both
 * methods cast the item to SceneItem and throw otherwise.
 */
package com.dradario.relax.scene.download.files

import android.net.Uri
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseFileUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.player.scene.entity.SceneItem
import com.dradario.relax.scenes.repository.SceneRepository
import com.dradario.relax.util.text.emptyString

internal class SceneFileNamesUseCase(pathProvider: LocalizedStrings, private val sceneRepository: SceneRepository) : BaseFileUseCase(pathProvider) {

    /**
     * Keeps only the last path segment, so "audio/rain.mp3" becomes "rain.mp3"; a URI with no
     * segments gives an empty string.
     */
    private fun String.extractFileName() = Uri.parse(this).lastPathSegment ?: String.emptyString()

    override fun getFileNames(item: BaseItem): List<String> {
        (item as SceneItem).run {
            // Audio names come first in list order, and the single video name is appended last.
            val audio = audioFiles.map { it.audioFile.extractFileName() }
            val video = videoFile.extractFileName()
            return audio + video
        }
    }


    override suspend fun saveScenes(item: BaseItem) {
        sceneRepository.saveScene(item as SceneItem, false)
    }

}
