/*
 * Immutable streak counters plus the timestamp of the last open, with a shared all-zero value.
 */
package com.dradario.relax.core.domain.entity

data class StreakData(
    val currentStreak: Int,
    val longestStreak: Int,
    val lastOpenTimeStamp: Long
) {
    companion object {
        /**
         * Data class fields are read-only, so one shared instance can serve every caller.
         */
        private val EMPTY = StreakData(0, 0, 0L)

        /**
         * Java callers can reach it as StreakData.getEmpty().
         */
        @JvmStatic
        val empty: StreakData
            get() {
                return EMPTY
            }
    }
}
