/*
 * Row holder that adds no behaviour to the view it wraps.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
