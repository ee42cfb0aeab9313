/*
 * Declares Retrofit suspending calls for books, taking a timestamp string, and for book categories
 * under a path segment; each result arrives through the Kotlin Continuation.
 */
package com.dradario.relax.network.api;

import com.dradario.relax.network.entity.BooksResponsePOJO;
import com.dradario.relax.network.entity.CategoryResponsePOJO;

import kotlin.coroutines.Continuation;

import retrofit2.h0.o;
import retrofit2.h0.p;

public interface BookApi {
    @retrofit2.h0.d_2("books")
    Object fetchBooks(@p("timestamp") String timestamp, Continuation<? super BooksResponsePOJO> continuation);

    /**
     * The segment argument's annotation carries the same name as the {segment} placeholder in this
     * path.
     */
    @retrofit2.h0.d_2("{segment}/categories/book")
    Object fetchBookCategories(@o("segment") String segment, Continuation<? super CategoryResponsePOJO> continuation);
}
