/*
 * Replaces the view model's instruments list with the received one, then advances the instrument,
 * in that order.
 */
package com.dradario.relax.playfeature.presentation.musiclights

internal class SongListUpdateLambda(
        private val viewModel: MusicLightsViewModel
) : (List<*>) -> Unit {

    override fun invoke(instruments: List<*>) {
        MusicLightsViewModel.setInstrumentsList(viewModel, instruments)
        MusicLightsViewModel.advanceInstrument(viewModel)
    }

}
