/*
 * Room result that pairs one category with its books through ItemCategoryJunction, and loads each
 * book's chapters as well.
 */
package com.dradario.relax.database.content.book

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.ItemCategoryJunction

class CategoryWithBooks(

    @Embedded
    val category: CategoryDbo,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ItemCategoryJunction::class,
            parentColumn = "categoryId",
            entityColumn = "itemId"
        ),
        entity = BookEntity::class
    )
    val books: List<BookWithChapters>
)
