/*
 * Groups books under an id and title as a ContentSection of Book.
 */
package com.dradario.relax.books.model

import com.dradario.relax.common.domain.entity.ContentSection

class BookSection(id: Int, title: String, items: List<Book>) :
    ContentSection<Book>(id, title, items)
