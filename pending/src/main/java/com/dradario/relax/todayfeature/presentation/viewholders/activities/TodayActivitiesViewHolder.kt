/*
 * Slider row that hands all rendering to its TodayActivityLayout item view. Binding passes the
 * activity list, the loading delegate and the display flags to the layout, then attaches the click
 * listener. Clearing cancels the layout's work before the base cleanup runs. The item view must be
 * a TodayActivityLayout, or both methods throw ClassCastException.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import android.view.View

import com.dradario.relax.common.ui.ItemLoadingDelegate
import com.dradario.relax.common.ui.listfragment.list.slider.viewholder.SliderViewHolder
import com.dradario.relax.todayfeature.domain.entity.TodayActivityModel
import com.dradario.relax.todayfeature.presentation.viewholders.ActivityItemListener

class TodayActivitiesViewHolder(
    view: View,
    private val clickListener: ActivityItemListener,
    private val loadingDelegate: ItemLoadingDelegate
) : SliderViewHolder(view) {

    override fun clear() {
        (itemView as TodayActivityLayout).cancelAll()
        // cancelAll runs first, so the layout stops its work before the base clear runs.
        super.clear()
    }

    /**
     * setActivities takes animate last, after showChat, not in this method's order.
     */
    fun bindActivities(
        activities: List<TodayActivityModel>,
        animate: Boolean,
        showHeader: Boolean,
        showChat: Boolean,
    ) {
        (itemView as TodayActivityLayout).setActivities(
            activities,
            loadingDelegate,
            showHeader,
            showChat,
            animate
        )
        (itemView as TodayActivityLayout).setTodayActivitiesClickListener(clickListener)

    }

}
