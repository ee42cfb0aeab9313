package com.dradario.relax.database.entity.base

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dradario.relax.database.converters.CategoryTypeConverter

/**
 * A catalog category; orderId keeps the server's order.
 */
@Entity(tableName = "categories")
@TypeConverters(CategoryTypeConverter::class)
class CategoryDbo(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "order_id")
    val orderId: Int,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "type")
    val type: CategoryType
)
