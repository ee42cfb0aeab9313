/*
 * Three moods with id and title; findByMoodId throws NoSuchElementException for unknown ids such
 * as 3.
 */
package com.dradario.relax.common.entity

enum class UserMood(val moodId: Int, val title: String) {
    GOOD(0, "good"),
    SLEEP(1, "sleep"),
    BAD(2, "bad");

    companion object {
        fun findByMoodId(moodId: Int): UserMood = values().first { it.moodId == moodId }

    }
}
