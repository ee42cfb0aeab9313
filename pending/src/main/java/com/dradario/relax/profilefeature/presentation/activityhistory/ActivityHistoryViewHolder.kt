/*
 * Fills one activity history row from a ProfileHistoryItem: its type gives the icon, title colour
 * and title text, DateUtils2 formats its value, and clicks are passed to the listener.
 */
package com.dradario.relax.profilefeature.presentation.activityhistory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.profilefeature.domain.entity.ProfileHistoryItem
import com.dradario.relax.profilefeature.presentation.views.ActivityHistoryItemView

class ActivityHistoryViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(item: ProfileHistoryItem, clickListener: TitleSelectedListener) {
        // Assumes the inflated row's root is an ActivityHistoryItemView. Any other root type
        // throws ClassCastException here.
        val view = itemView as ActivityHistoryItemView
        view.setIconResource(item.type.iconResId)
        view.setTitleTextColor(view.context.getColor(item.type.titleTextColor))
        view.setTitleText(view.resources.getString(item.type.titleText))
        view.setValueText(DateUtils2.formatValue(view.context, item.value))
        // The listener is set again on every bind, so a recycled row reports the item it is
        // showing now.
        view.setOnClickListener { clickListener.onItemClick(item) }
    }
}
