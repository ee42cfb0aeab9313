/*
 * Turns a progress LiveData into a flow and collects it in the layout's coroutine scope, sending
 * values to the collector registered for the given item.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.dradario.relax.common.ui.listfragment.list.ListItem
import kotlinx.coroutines.launch

internal class LaunchProgressCollectorLambda(
    private val layout: TodayActivityLayout,
    private val progressKey: ListItem
) : (Any?) -> Unit {

    override fun invoke(progress: Any?) {
        with(layout) {
            // Anything that is not a MutableLiveData throws ClassCastException here.
            progress as MutableLiveData<Any?>
            // Items with no registered collector launch nothing.
            layout.flowCollectors[progressKey]?.let {
                launch {
                    progress.asFlow().collect(it)
                }
            }
        }
    }
}
