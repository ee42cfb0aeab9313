/*
 * Suspending repository contract for books that joins the result, item, paged and list repository
 * interfaces with calls to clear everything, set a book's completed flag, update progress by id
 * and load content sections. Each method takes a Continuation and returns Object, the Java form of
 * a Kotlin suspend function.
 */
package com.dradario.relax.books.repository;

import com.dradario.relax.books.model.Book;
import com.dradario.relax.common.domain.entity.ContentSection;
import com.dradario.relax.common.recommendation.ItemRepository;
import com.dradario.relax.common.recommendation.ListRepository;
import com.dradario.relax.common.recommendation.PagedRepository;
import com.dradario.relax.common.recommendation.ResultRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StatsRepository extends ResultRepository, ItemRepository, PagedRepository<Book>, ListRepository<Book> {
    Object clearAll(Continuation<? super Unit> $completion);

    Object setCompleted(Book book, boolean completed, Continuation<? super Unit> $completion);

    Object updateProgress(int id, int current, Continuation<? super Unit> $completion);

    Object loadSections(Continuation<? super List<? extends ContentSection<Book>>> $completion);
}
