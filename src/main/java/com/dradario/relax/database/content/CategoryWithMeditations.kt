/*
 * Room result type that pairs one category row with the meditations linked to it through the
 * many-to-many ItemCategoryJunction table.
 */
package com.dradario.relax.database.content

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.ItemCategoryJunction

class CategoryWithMeditations(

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
        entity = MeditationEntity::class
    )
    val meditations: List<MeditationEntity>
)
