/*
 * Shows one row per song with its name and highlights the row whose adapter position equals
 * selectedPosition. Binding sets the name, attaches a GameMusicLightsClickListener that carries
 * the holder, song, position and callback, and then restyles the row. Attaching the row to the
 * window restyles it again, so a reattached row matches the current selection even if it was not
 * rebound.
 */
package com.dradario.relax.playfeature.presentation.musiclights.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.R
import com.dradario.relax.common.binding.changeVisibility
import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel
import kotlinx.android.synthetic.main.game_music_lights_songs_item.view.*

class MusicLightsAdapter(
    private val itemCLickListener: (MusicLightsSongModel) -> Unit,
    private val songs: List<MusicLightsSongModel>,
) : RecyclerView.Adapter<MusicLightsAdapter.SongViewHolder>() {

    // Compared with each holder's adapterPosition to pick the highlighted row; starting at 0
    // highlights the first song.
    private var selectedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SongViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.game_music_lights_songs_item, parent, false)
        )

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        with(holder) {
            setCurrentSong(songs[position])
            itemView.setOnClickListener(
                GameMusicLightsClickListener(
                    holder,
                    songs[position],
                    position,
                    itemCLickListener
                )
            )
            holder.updateSelection()
        }
    }

    override fun getItemCount() = songs.size

    override fun onViewAttachedToWindow(holder: SongViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Needed because a row can be reattached without onBindViewHolder running again.
        holder.updateSelection()
    }

    inner class SongViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The default argument is evaluated at each call, so a call with no argument styles the
         * row from its current adapterPosition.
         */
        fun updateSelection(isSelected: Boolean = adapterPosition == selectedPosition) {
            applySelection(isSelected)
        }

        private fun applySelection(isSelected: Boolean) {
            with(itemView) {
                // Selected rows get the selected color and all others plain white; the theme
                // argument is null.
                val textColor =
                    resources.getColor(
                        if (isSelected) R.color.game_music_lights_selected
                        else android.R.color.white,
                        null
                    )
                tv_music_lights_item_text.setTextColor(textColor)
                iv_music_lights_selected_image.changeVisibility(isSelected)
                // Every row except the last shows the underline; with 4 songs, only position 3
                // hides it.
                iv_music_lights_underline.changeVisibility(adapterPosition != songs.size - 1)
            }
        }
    }

    private fun SongViewHolder.setCurrentSong(song: MusicLightsSongModel) {
        itemView.tv_music_lights_item_text.text = song.name
    }

}
