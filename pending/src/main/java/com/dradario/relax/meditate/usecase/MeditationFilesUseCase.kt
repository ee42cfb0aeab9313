/*
 * Supplies the file paths for a meditation to the shared file-path use case; there is exactly one
 * path, the item's audioFile.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseFilePathsUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.meditate.model.MeditationItem

class MeditationFilesUseCase(
    pathProvider: LocalizedStrings,
    downloadManager: Downloader
) : BaseFilePathsUseCase(
    pathProvider,
    downloadManager
) {

    /**
     * The cast throws ClassCastException if any other BaseItem subtype is passed in.
     */
    override suspend fun getFilePaths(item: BaseItem): List<String> =
        listOf((item as MeditationItem).audioFile)
}
