/*
 * Lists five calendar moods, each with a numeric id, a title string, and a coloured and a grey
 * icon resource. The companion finds a mood by id or by title.
 */
package com.dradario.relax.common.entity

import androidx.annotation.DrawableRes
import com.dradario.relax.common.DrawableIds

enum class CalendarUserMood(
        @DrawableRes val moodId: Int,
        @DrawableRes val title: String,
        val iconResId: Int,
        val iconResIdGray: Int
) {
    VERY_BAD(0, "very_bad", DrawableIds.ic_smile_1, DrawableIds.ic_smile_1_gray),
    BAD(1, "bad", DrawableIds.ic_smile_2, DrawableIds.ic_smile_2_gray),
    NORMAL(2, "normal", DrawableIds.ic_smile_3, DrawableIds.ic_smile_3_gray),
    GOOD(3, "good", DrawableIds.ic_smile_4, DrawableIds.ic_smile_4_gray),
    VERY_GOOD(4, "very_good", DrawableIds.ic_smile_5, DrawableIds.ic_smile_5_gray);

    companion object {
        /**
         * first throws NoSuchElementException when nothing matches, e.g. findByMoodId(5);
         * findByTitle behaves the same way.
         */
        fun findByMoodId(moodId: Int): CalendarUserMood = values().first { it.moodId == moodId }

        fun findByTitle(moodTitle: String): CalendarUserMood = values().first { it.title == moodTitle }
    }

}
