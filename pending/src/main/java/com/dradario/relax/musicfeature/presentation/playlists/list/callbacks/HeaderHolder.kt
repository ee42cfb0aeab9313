/*
 * Shows a section title by writing the given text into the header's TextView.
 */
package com.dradario.relax.musicfeature.presentation.playlists.list.callbacks

import android.widget.TextView
import com.dradario.relax.R

class HeaderHolder(view: android.view.View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    fun bindTitle(headerText: String) {
        (itemView.findViewById(R.id.tv_playlist_header) as TextView).text = headerText
    }
}
