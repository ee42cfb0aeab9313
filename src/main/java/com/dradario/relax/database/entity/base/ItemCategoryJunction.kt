package com.dradario.relax.database.entity.base

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.CategoryTypeConverter

/**
 * Links an item of one type to a category.
 */
@Entity(tableName = "item_category_junction")
@TypeConverters(CategoryTypeConverter::class)
class ItemCategoryJunction(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "itemId")
    val itemId: Int,
    @ColumnInfo(name = "categoryId")
    val categoryId: Int,
    @ColumnInfo(name = "type")
    val type: CategoryType
)
