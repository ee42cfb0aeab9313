/*
 * Configures the Today home list with a vertical LinearLayoutManager and uses the fragment's
 * stateViewModel as its adapter.
 */
package com.dradario.relax.todayfeature.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import com.dradario.relax.R
import com.dradario.relax.common.ui.view.RelaxRecyclerView

internal class SetupRecyclerCoroutine(private val fragment: TodayFragment) {
    fun setup() {
        fragment.view?.findViewById<RelaxRecyclerView>(R.id.rv_today_home)?.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The adapter is set only when missing, so repeated calls keep the current adapter but
            // get a new layout manager.
            if (adapter == null) adapter = fragment.stateViewModel
        }
    }

}
