/*
 * Retrofit endpoints for books and book categories; their relative paths are resolved on the
 * placeholder base that UrlRewriteInterceptor moves.
 */
package com.dradario.relax.network.api

import com.dradario.relax.network.entity.BooksResponsePOJO
import com.dradario.relax.network.entity.CategoryResponsePOJO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call suspends and delivers its result when it resumes.
 */
interface BookApi {
    /**
     * Retrofit omits a null query value, so a null timestamp requests plain books.
     */
    @GET("books")
    suspend fun fetchBooks(@Query("timestamp") timestamp: String?): BooksResponsePOJO

    /**
     * Retrofit URL-encodes segment, so a slash inside it becomes %2F.
     */
    @GET("{segment}/categories/book")
    suspend fun fetchBookCategories(@Path("segment") segment: String): CategoryResponsePOJO
}
