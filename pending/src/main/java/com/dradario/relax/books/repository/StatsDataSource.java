/*
 * Suspending data-source contract on top of ItemRepository: clear stored data, save a session for
 * a book id, chapter id and timestamp, and load a chapter list by chapter id.
 */
package com.dradario.relax.books.repository;

import com.dradario.relax.books.model.Chapter;
import com.dradario.relax.common.recommendation.ItemRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StatsDataSource extends ItemRepository {
    Object clear(Continuation<? super Unit> $completion);

    Object saveSession(int unsafeBookId, int unsafeChapterId, long currentTimestamp, Continuation<? super Unit> $completion);

    Object loadSessions(int chapterId, Continuation<? super List<Chapter>> $completion);
}
