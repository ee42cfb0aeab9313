package com.dradario.relax.database.entity.base

/**
 * Kind of catalog item a category or junction row belongs to; categoryName is what the tables store.
 */
enum class CategoryType(val categoryName: String) {
    SCENE("scene"),
    MEDITATION("meditation"),
    BOOK("book"),
    TRACK("track")
}
