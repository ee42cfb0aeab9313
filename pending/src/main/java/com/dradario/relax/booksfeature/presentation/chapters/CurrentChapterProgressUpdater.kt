/*
 * While the current chapter is playing, reads its live position from the player and writes it into
 * the owner's progress map. Otherwise it does nothing.
 */
package com.dradario.relax.booksfeature.presentation.chapters

internal class CurrentChapterProgressUpdater(private val owner: ChapterUpdateListener) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.viewModel.run {
            val currentChapter = readCurrentChapter()
            if (currentChapter != null && isChapterPlayingNow()) {
                val currentPlaybackPositionMillis =
                    musicPlayer.getPlaybackPosition(currentChapter.audioFile)
                // The player's position is widened to Long, and only an existing map entry is
                // updated.
                chapterProgressMap[currentChapter.id]?.value =
                    currentPlaybackPositionMillis.toLong()
            }
        }
    }
}
