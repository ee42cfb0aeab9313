/*
 * Tells the base file use case which cached file names belong to a meditation item. It also clears
 * the item's downloaded state through the playlist repository.
 */
package com.dradario.relax.meditate.usecase

import android.net.Uri
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.BaseFileUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.model.MeditationItem

class MeditationFilesUseCase2(
    pathProvider: LocalizedStrings,
    private val meditateRepository: PlaylistRepository
) : BaseFileUseCase(pathProvider) {

    /**
     * The audio reference is parsed as a Uri and only its last path segment is kept; for example,
     * a/b/track.mp3 yields track.mp3. mapNotNull drops a null segment, so the list holds zero or
     * one name.
     */
    override fun getFileNames(item: BaseItem): List<String> {
        item as MeditationItem
        return listOf(item.audioFile).mapNotNull { Uri.parse(it).lastPathSegment }
    }

    /**
     * Clearing only updates the repository with needMarkDownloaded false; no file is touched here.
     */
    override suspend fun clearCache(item: BaseItem) {
        meditateRepository.update(
            item as MeditationItem,
            needMarkDownloaded = false
        )
    }
}
