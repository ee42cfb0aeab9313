/*
 * Extends the shared download flow for meditation items. After the base class records a download,
 * the item's audio path is rewritten and the repository is updated in the background.
 */
package com.dradario.relax.meditate.usecase

import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.common.domain.usecase.DownloadUseCase
import com.dradario.relax.common.files.LocalizedStrings
import com.dradario.relax.core.download.Downloader
import com.dradario.relax.meditate.data.PlaylistRepository
import com.dradario.relax.meditate.model.MeditationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeditationDownloadUseCase(
    private val pathProvider: LocalizedStrings,
    downloadManager: Downloader,
    private val meditationRepository: PlaylistRepository
) : DownloadUseCase(pathProvider, downloadManager) {

    /**
     * The base bookkeeping runs first. The cast then fails with ClassCastException for anything
     * that is not a MeditationItem.
     */
    override fun markDownloaded(item: BaseItem) {
        super.markDownloaded(item)
        (item as MeditationItem).audioFile =
            pathProvider.formatString(item.id, item.audioFile)

        // This starts a new IO scope that is not awaited, so markDownloaded returns before the
        // repository update finishes. Because the assignment above runs first, the update sees the
        // rewritten audioFile.
        CoroutineScope(Dispatchers.IO).launch {
            meditationRepository.update(item, true)
        }
    }
}
