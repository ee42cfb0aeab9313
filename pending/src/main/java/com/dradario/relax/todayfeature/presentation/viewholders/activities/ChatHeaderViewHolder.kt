/*
 * Holds a list row whose header chat image, once bindChatClickListener runs, forwards each tap to
 * the activity item listener's clear method.
 */
package com.dradario.relax.todayfeature.presentation.viewholders.activities

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.relax.dimens4.ViewIds
import com.dradario.relax.todayfeature.presentation.viewholders.ActivityItemListener

class ChatHeaderViewHolder protected constructor(
    view: View,
    private var clickListener: ActivityItemListener
) : RecyclerView.ViewHolder(view) {

    /**
     * Each call replaces any earlier click listener set on that image.
     */
    fun bindChatClickListener() {
        itemView.findViewById<ImageView>(ViewIds.iv_activities_today_header_chat).setOnClickListener {
            clickListener.clear()
        }
    }
}
