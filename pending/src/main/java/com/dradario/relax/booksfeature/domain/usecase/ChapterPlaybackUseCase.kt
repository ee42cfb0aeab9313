/*
 * Starts playback of a chapter. execute builds a PlaybackInfo from the chapter's duration, title
 * and audio file and from the book's author and image. It then asks GetBookChapterUseCase whether
 * a next and a previous chapter exist, and hands the info to the AudioPlayer. The neighbour
 * lookups only write the hasNext and hasPrevious flags on that same info object. The use case
 * reports success without checking how the lookups turned out.
 */
package com.dradario.relax.booksfeature.domain.usecase

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.common.audio.AudioPlayer
import com.dradario.relax.common.audio.PlaybackInfo
import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.mvvm.usecase.util.execute
import com.dradario.relax.core.Result
import javax.inject.Inject

class ChapterPlaybackUseCase @Inject constructor(
    private val musicPlayer: AudioPlayer,
    private val getBookChapterUseCase: GetBookChapterUseCase
) : IUseCase<ChapterPlaybackUseCase.PlaybackParams, None> {

    private fun playChapter(
        book: Book,
        chapter: Chapter,
        info: PlaybackInfo,
        iterator: GetBookChapterUseCase.ChapterIterator
    ) {
        // Looks up the neighbouring chapter and flags it on the playback info when it is available
        getBookChapterUseCase.execute(
            GetBookChapterUseCase.ChapterRequest(
                book,
                chapter.id,
                iterator
            )
        ) {
            // Only an available neighbour sets its flag; an unavailable one leaves the flag
            // untouched.
            if (it.isAvailable) {
                when (iterator) {
                    GetBookChapterUseCase.ChapterIterator.NEXT -> info.hasNext = true
                    GetBookChapterUseCase.ChapterIterator.PREVIOUS -> info.hasPrevious = true
                }
            }
        }
    }

    override fun execute(param: PlaybackParams, onResult: (Result<None>) -> Unit) {
        param.chapterItem.run {
            val book = param.book
            PlaybackInfo(
                duration = duration,
                title = title,
                author = book.author,
                authorAvatar = book.imageUrl,
                url = audioFile
            ).let { info ->
                playChapter(book, this@run, info, GetBookChapterUseCase.ChapterIterator.NEXT)
                playChapter(book, this@run, info, GetBookChapterUseCase.ChapterIterator.PREVIOUS)
                // The player gets the same object the lookup callbacks write to, so a flag set in
                // a callback lands on it whether the callback runs before or after this
                // assignment.
                musicPlayer.playbackInfo = info
            }
        }
        // Success is reported unconditionally; nothing from the lookups reaches onResult.
        onResult(Result.Success(None))
    }

    class PlaybackParams(
        val book: Book,
        val chapterItem: Chapter
    )
}
