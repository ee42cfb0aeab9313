/*
 * Mood values with string names; findByMood throws NoSuchElementException when the name is
 * unknown.
 */
package com.dradario.relax.database.entity.zenactivity

enum class UserMoodEntity(val mood: String) {
    GOOD("good"),
    BAD("bad"),
    SLEEP("sleep");

    companion object {
        fun findByMood(moodCategory: String): UserMoodEntity {
            return values().first { it.mood == moodCategory }
        }
    }
}
