/*
 * Synchronises books from a remote API into a local database and reads them back as domain models,
 * by filling in the hooks of SyncRelaxRepository. toItemDbo turns each network item into a
 * BookEntity, merging in local user state such as download, unlock, favorite and chapter progress.
 * onItemsSynced then inserts the chapters and turns a marked chapter into the book's chapter in
 * progress. The read methods load BookWithChapters rows through BookDao and convert them to Book
 * with toBook.
 */
package com.dradario.relax.book.repository

import com.dradario.relax.books.model.Book
import com.dradario.relax.books.model.BookSection
import com.dradario.relax.books.model.Chapter
import com.dradario.relax.books.repository.BooksRepository
import com.dradario.relax.common.domain.entity.ContentSection
import com.dradario.relax.core.settings.DatabasePreferences
import com.dradario.relax.database.content.book.BookChapterEntity
import com.dradario.relax.database.content.book.BookEntity
import com.dradario.relax.database.content.book.BookWithChapters
import com.dradario.relax.database.dao.BookChapterDao
import com.dradario.relax.database.dao.BookDao
import com.dradario.relax.database.entity.base.BaseItemDbo
import com.dradario.relax.database.entity.base.CategoryType
import com.dradario.relax.network.api.BookApi
import com.dradario.relax.network.entity.BookItemPOJO
import com.dradario.relax.network.entity.RelaxAPIResponse
import com.dradario.relax.network.entity.RelaxItemPOJO
import com.dradario.relax.network.storage.NetworkPreferences
import com.dradario.relax.network.url.UrlProvider
import java.util.Date

open class BookRepository(
    safeDownloader: SafeDownloader<RelaxItemPOJO>,
    databasePreferences: DatabasePreferences,
    private val booksApi: BookApi,
    private val booksDao: BookDao,
    private val bookChaptersDao: BookChapterDao,
    private val networkPreferences: NetworkPreferences,
    private val urlProvider: UrlProvider
) : SyncRelaxRepository(
    networkPreferences,
    databasePreferences,
    booksDao,
    safeDownloader
), BooksRepository {

    override val categoryType: CategoryType = CategoryType.BOOK

    override suspend fun fetchCategoryItems(): List<RelaxAPIResponse.Category> {
        // The URL provider is initialised before any request so that its base URL is ready to use.
        urlProvider.initialize()
        return booksApi.fetchBookCategories(urlProvider.getBaseUrl()).categories
    }

    override suspend fun fetchRelaxRoot(): List<RelaxItemPOJO> {
        urlProvider.initialize()
        // The book list is fetched from a value stored in network preferences under this
        // category's name, not from the provider's base URL.
        return booksApi.fetchBooks(networkPreferences.getValue(categoryType.categoryName)).books
    }

    override suspend fun toItemDbo(pojo: RelaxItemPOJO): BookEntity {
        // The nullable cast smart-casts pojo to BookItemPOJO for the rest of the method, and any
        // other RelaxItemPOJO subtype throws ClassCastException here.
        pojo as BookItemPOJO?
        if (pojo == null) throw UnsupportedOperationException()

        // The stored book, if there is one, supplies user state that the network data does not
        // carry, so a resync keeps it.
        val existingBook = booksDao.getBookById(pojo.id)
        // chapterInProgress holds a chapter database id, with -1 meaning none. It is resolved to a
        // title because the new chapter entities built below have no ids yet and can only be
        // matched by title.
        val inProgressChapterTitle =
            if (existingBook != null && existingBook.chapterInProgress != -1)
                bookChaptersDao.findById(existingBook.chapterInProgress)?.title
            else
                null
        val book = BookEntity().apply {
            itemId = pojo.id
            title = pojo.title
            status = BaseItemDbo.Status.fromStatusName(pojo.status)
            card = pojo.cover
            description = (pojo.description ?: "")
            isDownloaded = existingBook?.isDownloaded ?: false
            isUnlocked = existingBook?.isUnlocked ?: false
            author = pojo.author
            cover = pojo.cover
            background = pojo.background
            duration = pojo.duration
            isDeleted = pojo.isDeleted
            // This is reset here and set again in updateChapterProgress once the new chapters have
            // database ids.
            chapterInProgress = -1
            lastOpen = existingBook?.lastOpen
            isFavorite = existingBook?.isFavorite ?: false
            lastAddedToFavorites = existingBook?.lastAddedToFavorites
        }
        val chapters = pojo.chapters.mapIndexed { index, chapterPOJO ->
            val existingChapter = bookChaptersDao.findByBookAndTitle(pojo.id, chapterPOJO.title)
            BookChapterEntity().apply {
                positionInBook = index
                bookId = pojo.id
                duration = chapterPOJO.duration
                title = chapterPOJO.title
                status = BaseItemDbo.Status.fromStatusName(chapterPOJO.status)
                audioFile = chapterPOJO.audioFile
                progress = existingChapter?.progress ?: 0L
                isUnlocked = existingChapter?.isUnlocked ?: false
                // isCompleted is reused to mark the chapter that was in progress. For example, if
                // the stored in-progress chapter is titled "Intro", only new chapters titled
                // "Intro" get true, and if several share that title, updateChapterProgress uses
                // the first.
                isCompleted = (inProgressChapterTitle == chapterPOJO.title)
            }
        }
        book.chapters = chapters
        return book
    }

    override suspend fun onItemsSynced(itemsDbo: List<BaseItemDbo>) {
        itemsDbo.forEach { item ->
            item as BookEntity
            // These chapters were built and attached in toItemDbo, so every item here is expected
            // to be a BookEntity; any other type makes the cast throw.
            val chapters = item.chapters
            // The returned ids are read by position alongside chapters in updateChapterProgress.
            val ids = bookChaptersDao.insertChapters(chapters)
            updateChapterProgress(chapters, item, ids)
        }
    }

    // Stores the database id of the first flagged chapter as the book's chapter in progress.
    private suspend fun updateChapterProgress(
        chapters: List<BookChapterEntity>,
        book: BookEntity,
        ids: List<Long>
    ) {
        val index = chapters.indexOfFirst { it.isCompleted }
        if (index != -1) {
            // If the marked chapter is at index 2 and its inserted id is 57, the book's
            // chapterInProgress becomes 57.
            booksDao.updateBookChapterInProgress(book.itemId, ids[index].toInt())
        }
    }

    override suspend fun loadItem(id: Int): Book {
        return toBook(booksDao.getBookSummaryById(id))
    }

    override suspend fun loadAll(): List<Book>? {
        // A null result from the DAO is passed on as null rather than as an empty list.
        return booksDao.getFavoriteBooks()?.map { book -> toBook(book) }
    }

    override suspend fun updateItem(id: Int, completed: Boolean) {
        // The completed flag is written as the book's unlocked state.
        booksDao.setBookUnlocked(id, completed)
    }

    override suspend fun updateList(id: Int, inFavorites: Boolean) {
        // The current time is stored with the favorite change, and toBook exposes it as
        // lastAddedToFavorites.
        booksDao.setBookFavoriteWithTime(id, inFavorites, Date())
    }

    override suspend fun loadPage(): List<Book>? {
        return booksDao.getRecentlyOpenedBooks()?.map { book ->
            toBook(book)
        }
    }

    override suspend fun updateLastOpen(id: Int) {
        booksDao.setBookLastOpen(id, Date())
    }

    override suspend fun loadSections(): List<ContentSection<Book>> {
        return booksDao.getBookCategories().map { categoryWithBooks ->
            val category = categoryWithBooks.category
            BookSection(category.id, category.title, categoryWithBooks.books.map { book -> toBook(book) })
        }
    }

    override suspend fun setCompleted(book: Book, completed: Boolean) {
        // Completion is stored as the book's downloaded flag.
        booksDao.setBookDownloaded(book.id, completed)
    }

    override suspend fun clearAll() {
        booksDao.clearBookData()
    }

    override suspend fun updateProgress(bookId: Int, chapterInProgress: Int) {
        booksDao.updateBookChapterInProgress(bookId, chapterInProgress)
    }

    private fun toBook(bookWithChapters: BookWithChapters): Book {
        val bookEntity = bookWithChapters.book
        val chapters = bookWithChapters.chapters.mapIndexed { chapterIndex, chapterEntity: BookChapterEntity ->
            var index = chapterIndex
            if (index == -1) {
                index = chapterEntity.positionInBook
            }
            // The chapter's position is its index in the list returned by the DAO.
            Chapter(
                chapterEntity.id,
                chapterEntity.bookId,
                chapterEntity.duration,
                chapterEntity.title,
                chapterEntity.status.mapStatus(),
                chapterEntity.audioFile,
                index,
                chapterEntity.progress,
                chapterEntity.isUnlocked
            )
        }
        // A missing lastOpen or lastAddedToFavorites date becomes 0 milliseconds.
        return Book(
            bookEntity.duration,
            bookEntity.itemId,
            bookEntity.title,
            bookEntity.author,
            bookEntity.status.mapStatus(),
            bookEntity.card,
            bookEntity.background,
            bookEntity.description,
            bookEntity.isDownloaded,
            bookEntity.isUnlocked,
            chapters,
            bookEntity.chapterInProgress,
            bookEntity.lastOpen?.time ?: 0,
            bookEntity.isFavorite,
            bookEntity.lastAddedToFavorites?.time ?: 0
        )
    }
}
