/*
 * Reads and writes the books table: category listings with their books, single books with
 * chapters, favorite and recently opened lists, and per-book flags and timestamps. Date parameters
 * pass through DateConverter before binding. The clearing and favorite operations group their
 * statements in transactions, so a reader never sees half of the change.
 */
package com.dradario.relax.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import com.dradario.relax.database.content.book.BookEntity
import com.dradario.relax.database.content.book.BookWithChapters
import com.dradario.relax.database.content.book.CategoryWithBooks
import com.dradario.relax.database.converters.DateConverter
import com.dradario.relax.database.entity.base.CategoryType
import java.util.Date

@Dao
@TypeConverters(DateConverter::class)
abstract class BookDao : BaseDao<BookEntity>() {

    /**
     * Removes every book and then the book rows of item_category_junction as one unit; the
     * categories themselves are kept.
     */
    @Transaction
    open suspend fun clearBookData() {
        deleteAllBooks()
        deleteJunctionByType(CategoryType.BOOK.categoryName)
    }

    @Transaction
    @Query("SELECT * FROM categories WHERE type='book' ORDER BY order_id")
    abstract suspend fun getBookCategories(): List<CategoryWithBooks>

    @Query("SELECT * FROM books WHERE id=:bookId")
    abstract suspend fun getBookSummaryById(bookId: Int): BookWithChapters?

    @Query("SELECT * FROM books WHERE id=:id")
    abstract suspend fun getBookById(id: Int): BookEntity?

    @Query("SELECT * FROM books WHERE is_favorite = 1 ORDER BY datetime(last_added_to_favorites) DESC")
    abstract suspend fun getFavoriteBooks(): List<BookWithChapters>

    /**
     * A NULL last_open fails the <> '' test and is left out; datetime() orders the rest by the
     * parsed time, newest first.
     */
    @Query("SELECT * FROM books WHERE last_open <> '' ORDER BY datetime(last_open) DESC")
    abstract suspend fun getRecentlyOpenedBooks(): List<BookWithChapters>

    @Query("UPDATE books SET is_unlocked=0 ")
    @Transaction
    abstract suspend fun lockAllBooks()

    @Query("UPDATE books SET chapter_in_progress=:chapterId WHERE id=:bookId")
    abstract suspend fun updateBookChapterInProgress(bookId: Int, chapterId: Int)

    @Query("DELETE FROM books")
    abstract suspend fun deleteAllBooks()

    @Query("UPDATE books SET is_downloaded=:isDownloaded WHERE id=:id")
    abstract suspend fun setBookDownloaded(id: Int, isDownloaded: Boolean)

    @Query("UPDATE books SET is_favorite=:isFavorite WHERE id=:id")
    abstract suspend fun setBookFavorite(id: Int, isFavorite: Boolean)

    @Query("UPDATE books SET is_unlocked=:isUnlocked WHERE id=:id")
    abstract suspend fun setBookUnlocked(id: Int, isUnlocked: Boolean)

    @Query("UPDATE books SET last_added_to_favorites=:time WHERE id=:id")
    abstract suspend fun setBookLastAddedToFavorites(id: Int, time: Date)

    /**
     * The date is written even when isFavorite is false.
     */
    @Transaction
    open suspend fun setBookFavoriteWithTime(id: Int, isFavorite: Boolean, date: Date) {
        setBookFavorite(id, isFavorite)
        setBookLastAddedToFavorites(id, date)
    }

    @Query("UPDATE books SET last_open=:time WHERE id=:id")
    abstract suspend fun setBookLastOpen(id: Int, time: Date)
}
