/*
 * Item kinds with category ids; RECENT, DAILY_ZEN and UNDEFINED share -1.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

enum class TodayActionItemType(val categoryId: Int) {
    RECENT(-1),
    FAVORITE(-2),
    DAILY_ZEN(-1),
    ACTIVITY(-3),
    UNDEFINED(-1)
}
