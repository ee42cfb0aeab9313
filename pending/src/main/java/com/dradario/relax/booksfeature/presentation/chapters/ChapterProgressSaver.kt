/*
 * Seeks the player to a chapter's saved progress. The position comes from the received chapter,
 * but it is applied to the audio file of the chapter captured at construction.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import com.dradario.relax.books.model.Chapter

internal class ChapterProgressSaver(private val owner: ChaptersViewModel, private val chapter: Chapter) :
    (Chapter) -> Unit {
    override fun invoke(chapterData: Chapter) {
        // A completed chapter starts again from the beginning.
        val progress = if (chapterData.isCompleted) 0L else chapterData.progress
        owner.musicPlayer.setPlaybackPosition(chapter.audioFile, progress)
    }
}
