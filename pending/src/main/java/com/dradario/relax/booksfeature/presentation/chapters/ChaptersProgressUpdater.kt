/*
 * Copies each chapter's stored progress from a loaded book into the owner's per-chapter progress
 * map, so a fresh book load refreshes every displayed value.
 */
package com.dradario.relax.booksfeature.presentation.chapters

import com.dradario.relax.books.model.Book

internal class ChaptersProgressUpdater(private val owner: ChaptersViewModel) : (Book) -> Unit {
    override fun invoke(book: Book) {
        owner.run {
            // A chapter is skipped only when it is the current one and is playing. With no current
            // chapter, every chapter is written.
            val currentChapter = readCurrentChapter()
            // The chapter being played keeps its live position instead of the stored one.
            book.chapters.forEach { chapter ->
                if (currentChapter == null || chapter.id != currentChapter.id ||
                    !isChapterPlayingNow()
                ) {
                    // Chapter ids with no entry in the map are skipped, and no entry is added.
                    chapterProgressMap[chapter.id]?.value = chapter.progress
                }
            }
        }
    }
}
