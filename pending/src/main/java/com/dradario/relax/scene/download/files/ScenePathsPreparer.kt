/*
 * Once a scene's download is done, points its media fields at the local copies and stores the
 * scene. The parent's markDownloaded runs first. Then each URL becomes the scene's folder path
 * followed directly by the URL's last segment, and the scene is made visible and saved with the
 * flag true.
 */
package com.dradario.relax.scene.download.files

import android.net.Uri
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.DownloadUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.player.scene.entity.SceneItem
import com.dradario.relax.scenes.repository.SceneRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScenePathsPreparer(private val pathProvider: LocalizedStrings,
                                  downloadManager: Downloader,
                                  private val sceneRepository: SceneRepository) : DownloadUseCase(pathProvider, downloadManager) {

    override fun markDownloaded(param: BaseItem) {
        super.markDownloaded(param)
        (param as SceneItem).run {
            val folderPath = pathProvider.getStringById(id)
            videoFile = "$folderPath${Uri.parse(videoFile).lastPathSegment}"
            audioFiles.forEach { audio -> audio.audioFile = "$folderPath${Uri.parse(audio.audioFile).lastPathSegment}" }
            param.isVisible = true
            // The save runs in a new IO scope that nothing holds or cancels, so this method
            // returns before the scene is written.
            CoroutineScope(Dispatchers.IO).launch { sceneRepository.saveScene(this@run, true) }
        }
    }
}
