/*
 * Returns the media URLs of a scene that have no file with the same name in the scene's local
 * folder, so only those need downloading.
 */
package com.dradario.relax.scene.download.files

import android.net.Uri
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseDownloadUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.player.scene.entity.SceneItem
import com.dradario.relax.util.text.emptyString
import java.io.File

internal class MissingSceneFilesUseCase(private val pathProvider: LocalizedStrings,
                                        downloadManager: Downloader) : BaseDownloadUseCase(pathProvider, downloadManager) {

    override suspend fun filterMissingFiles(item: BaseItem): List<String> = (item as SceneItem).run {
        val filesOnServer = audioFiles.map { it.audioFile } + videoFile
        // listFiles gives null when the path is not a readable directory, and that case counts as
        // an empty folder.
        val localFiles = File(pathProvider.getStringById(id)).listFiles()?.map { it.name } ?: emptyList()
        // With no local files every URL is returned; otherwise a URL such as "audio/rain.mp3" is
        // dropped when the folder already holds "rain.mp3".
        if (localFiles.isNotEmpty()) filesOnServer.filter { !localFiles.contains(Uri.parse(it).lastPathSegment ?: String.emptyString()) }
        else filesOnServer
    }
}
