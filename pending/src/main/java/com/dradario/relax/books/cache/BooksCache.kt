/*
 * Points the shared file cache at a books folder built from the external directory.
 */
package com.dradario.relax.books.cache

import android.app.Application
import com.dradario.relax.common.files.BaseFileCache

class BooksCache(application: Application) : BaseFileCache(application) {

    private val booksPath: String = externalDir + "books"

    override fun getPath(): String = booksPath
}
