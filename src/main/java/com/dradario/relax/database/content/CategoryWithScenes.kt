/*
 * Room result type that pairs one category row with the scenes linked to it through the same
 * ItemCategoryJunction table that meditations and books use.
 */
package com.dradario.relax.database.content

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.dradario.relax.database.entity.base.CategoryDbo
import com.dradario.relax.database.entity.base.ItemCategoryJunction

class CategoryWithScenes(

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
        entity = SceneEntity::class
    )
    val scenes: List<SceneEntity>
)
