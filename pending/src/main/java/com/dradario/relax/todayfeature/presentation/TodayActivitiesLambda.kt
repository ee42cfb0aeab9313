/*
 * Turns a map of action item lists into Today adapter state and scrolls the home list back to the
 * top.
 */
package com.dradario.relax.todayfeature.presentation

import com.dradario.relax.R
import com.dradario.relax.common.ui.view.RelaxRecyclerView
import com.dradario.relax.todayfeature.presentation.viewholders.TodayActionItemType

internal class TodayActivitiesLambda(private val fragment: TodayFragment) : (Map<TodayActionItemType, List<Any>>?) -> Unit {
    override fun invoke(map: Map<TodayActionItemType, List<Any>>?) {
        // A null map is ignored, and a missing ACTIVITY key becomes an empty list, which
        // buildItems still receives.
        map ?: return

        val activities = map[TodayActionItemType.ACTIVITY] ?: emptyList()
        fragment.launchInCreated { adapter ->
            val todayItems = fragment.buildItems(activities)
            // Null entries are dropped, and missing RECENT or FAVORITE keys give empty lists.
            val recents = map[TodayActionItemType.RECENT]?.filterNotNull() ?: emptyList()
            val favorites = map[TodayActionItemType.FAVORITE]?.filterNotNull() ?: emptyList()

            adapter.updateState(
                items = todayItems,
                recent = recents,
                favorite = favorites
            )

            fragment.view?.findViewById<RelaxRecyclerView>(R.id.rv_today_home)?.scrollToPosition(0)
        }
    }

}
