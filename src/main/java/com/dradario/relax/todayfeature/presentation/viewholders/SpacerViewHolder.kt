/*
 * Wraps a spacer row; it binds no data and keeps no state.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
