/*
 * Shows or hides the mood tracker subtitle and hands the listener to the embedded MoodTrackerView.
 * The listener is wired only when setSubtitleVisible runs.
 */
package com.dradario.relax.todayfeature.presentation.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.relax.dimens4.ViewIds
import com.dradario.relax.todayfeature.presentation.moodtracker.MoodTrackerView

class MoodTrackerViewHolder(private val view: View, private val moodListener: MoodTrackerView.MoodListener) :
    RecyclerView.ViewHolder(view) {

    fun setSubtitleVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden subtitle takes no layout space.
        view.findViewById<TextView>(ViewIds.tv_mood_tracker_header_subtitle).visibility =
            if (isVisible) View.VISIBLE else View.GONE
        view.findViewById<MoodTrackerView>(ViewIds.smile_mood_tracker_view).moodListener = moodListener
    }

}
