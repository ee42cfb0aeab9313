/*
 * Activity categories, each with a string name, plus a lookup by exact name.
 */
package com.dradario.relax.database.entity.zenactivity

enum class ActivityCategoryType(val categoryName: String) {
    SCENE("scene"),
    MEDITATION("meditation"),
    BOOK("book"),
    MUSIC("music"),
    GAME("game"),
    BREATH("breathe"),
    UNDEFINED(" ");

    companion object {
        fun findByCategoryName(type: String): ActivityCategoryType {
            // first throws NoSuchElementException when nothing matches, and BREATH must be looked
            // up as "breathe", not "breath".
            return values().first { it.categoryName == type }
        }
    }
}
