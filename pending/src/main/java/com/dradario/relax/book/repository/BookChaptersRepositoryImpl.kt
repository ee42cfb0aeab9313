/*
 * Serves book chapters from the local chapter DAO as domain Chapter objects, converting each
 * stored row through a private mapper. Loading a single chapter also asks the books repository for
 * the parent book, so the chapter carries that book's image URL. Progress, unlock state and
 * clearing go straight to the DAO with no caching in between.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.books.model.Chapter
import com.dradario.relax.books.repository.BookChaptersRepository
import com.dradario.relax.books.repository.BooksRepository
import com.dradario.relax.common.domain.entity.BaseItem
import com.dradario.relax.database.content.book.BookChapterEntity
import com.dradario.relax.database.dao.BookChapterDao
import com.dradario.relax.database.entity.base.BaseItemDbo

class BookChaptersRepositoryImpl(
    private val bookChaptersDao: BookChapterDao,
    private val booksRepository: BooksRepository
) : BookChaptersRepository {

    override suspend fun loadSessions(id: Int): List<Chapter> {
        return bookChaptersDao.findByBookId(id).map { it.toBookChapter() }
    }

    /**
     * Fields are copied one to one, and only FREE and PREMIUM statuses map. Any other stored
     * status throws IllegalArgumentException, so a single such row makes the whole loadSessions or
     * loadItem call fail.
     */
    private fun BookChapterEntity.toBookChapter(): Chapter {
        return Chapter(
            id = id,
            bookId = bookId,
            duration = duration,
            title = title,
            status = when (status) {
                BaseItemDbo.Status.FREE -> BaseItem.Status.FREE
                BaseItemDbo.Status.PREMIUM -> BaseItem.Status.PREMIUM
                else -> throw IllegalArgumentException("Item status $status not supported")
            },
            audioFile = audioFile,
            positionInBook = positionInBook,
            progress = progress,
            isUnlocked = isUnlocked
        )
    }

    override suspend fun clear() {
        bookChaptersDao.deleteAll()
    }

    /**
     * The position and time reach updateProgress unchanged, with no range checks made here.
     */
    override suspend fun saveSession(chapterId: Int, position: Int, time: Long) {
        bookChaptersDao.updateProgress(chapterId, position, time)
    }

    override suspend fun loadItem(id: Int): Chapter {
        val chapter = bookChaptersDao.findById(id)
        val res = chapter.toBookChapter()
        // A chapter shows the image of the book it belongs to
        res.imageUrl = booksRepository.loadItem(chapter.bookId).imageUrl
        return res
    }

    override suspend fun updateItem(id: Int, isUnlocked: Boolean) {
        bookChaptersDao.updateUnlocked(id, isUnlocked)
    }
}
