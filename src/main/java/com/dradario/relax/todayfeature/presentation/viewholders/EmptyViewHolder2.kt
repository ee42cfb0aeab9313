/*
 * Wraps a row view and binds no data to it.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView)
