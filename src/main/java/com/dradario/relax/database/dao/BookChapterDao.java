/*
 * Declares the Room queries for the book_chapters table as suspend-style methods: lookups by book,
 * by book and title, and by id, a bulk insert that replaces rows with clashing keys, progress and
 * unlock updates, and a full reset and delete. Each method returns through its Kotlin
 * continuation, and Room generates the bodies.
 */
package com.dradario.relax.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import com.dradario.relax.database.content.book.BookChapterEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public abstract class BookChapterDao {
    /**
     * Chapters come back sorted by position_in_book, so stored positions 3, 1, 2 yield chapters in
     * order 1, 2, 3.
     */
    @Query("SELECT * FROM book_chapters WHERE book_id=:bookId ORDER BY position_in_book")
    @Transaction
    public abstract Object findByBookId(int bookId, Continuation<? super List<BookChapterEntity>> continuation);

    @Query("SELECT * FROM book_chapters WHERE book_id=:bookId AND title=:chapterTitle")
    @Transaction
    public abstract Object findByBookAndTitle(int bookId, String chapterTitle, Continuation<? super BookChapterEntity> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Object insertChapters(List<BookChapterEntity> chapters, Continuation<? super List<Long>> continuation);

    @Query("SELECT * FROM book_chapters WHERE id=:id")
    public abstract Object findById(int id, Continuation<? super BookChapterEntity> continuation);

    /**
     * Both book_id and id must match, so a chapter id paired with the wrong book updates no rows.
     */
    @Query("UPDATE book_chapters SET progress=:progress WHERE book_id=:bookId AND id=:chapterId")
    public abstract Object updateProgress(int bookId, int chapterId, long progress, Continuation<? super Unit> continuation);

    @Query("UPDATE book_chapters SET is_unlocked=:isUnlocked WHERE id=:chapterId")
    public abstract Object updateUnlocked(int chapterId, boolean isUnlocked, Continuation<? super Unit> continuation);

    /**
     * No WHERE clause: every chapter of every book is locked again.
     */
    @Query("UPDATE book_chapters SET is_unlocked=0 ")
    @Transaction
    public abstract Object resetUnlocked(Continuation<? super Unit> continuation);

    @Query("DELETE FROM book_chapters")
    public abstract Object deleteAll(Continuation<? super Unit> continuation);
}
