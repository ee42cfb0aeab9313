/*
 * Observer for the playing flag that swaps the fragment's two panels and then asks the songs list
 * adapter to redraw all its rows.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradario.relax.dimens.IdRes2

// Shows either the game field or the songs list, depending on the playing state.
internal class PlayingStateObserver(
        private val fragment: GameMusicLightsFragment
) : (Boolean) -> Unit {

    override fun invoke(isPlaying: Boolean) {
        val gameField: View = fragment.findCachedViewById(IdRes2.fl_game_music_lights_game_field)
        // INVISIBLE rather than GONE keeps each hidden panel's space reserved in the layout.
        gameField.visibility = if (isPlaying) View.INVISIBLE else View.VISIBLE

        val songsList: View = fragment.findCachedViewById(IdRes2.cl_game_music_lights_songs_list)
        songsList.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE

        (fragment.findCachedViewById(IdRes2.rv_music_lights_songs_list) as RecyclerView?)?.adapter?.notifyDataSetChanged()
    }

}
