/*
 * Shows profile history items in a RecyclerView, inflating item_activity_history for each row and
 * letting ActivityHistoryViewHolder bind it with the one click listener passed in at construction.
 * setItems replaces the whole backing list and redraws every row.
 */
package com.dradario.relax.profilefeature.presentation.activityhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.profilefeature.domain.entity.ProfileHistoryItem

class ActivityHistoryAdapter(
    private val clickListener: TitleSelectedListener
) :
    RecyclerView.Adapter<ActivityHistoryViewHolder>() {

    /**
     * Holds its own list: setItems copies the caller's elements in, so later changes to the
     * caller's list are not shown until setItems runs again.
     */
    private val items = ArrayList<ProfileHistoryItem>()

    fun setItems(items: List<ProfileHistoryItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Full refresh with no diffing, so every visible row rebinds even after a one-item change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ActivityHistoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_history, parent, false)
        return ActivityHistoryViewHolder(view)
    }

}
