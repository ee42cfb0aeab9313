/*
 * Publishes the loaded songs and loads the first song's file into the MIDI player.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import com.dradario.relax.playfeature.domain.entity.MusicLightsSongModel

internal class SongListFirstLambda(
        private val viewModel: MusicLightsViewModel
) : (List<MusicLightsSongModel>) -> Unit {

    override fun invoke(list: List<MusicLightsSongModel>) {
        // postValue can be called off the main thread.
        viewModel.songsLiveData.postValue(list)
        // first() throws on an empty list, after the list was posted.
        MusicLightsViewModel.getMidiPlayer(viewModel).load(list.first().file)
    }

}
