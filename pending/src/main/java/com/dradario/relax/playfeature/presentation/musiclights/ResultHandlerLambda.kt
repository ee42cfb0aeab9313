/*
 * Result callback that ignores the result and only asks the view model to show a hint.
 */
package com.dradario.relax.playfeature.presentation.musiclights

import com.dradario.relax.core.Result

internal class ResultHandlerLambda(
        private val viewModel: MusicLightsViewModel
) : (Result<Any>) -> Unit {

    override fun invoke(result: Result<Any>) {
        MusicLightsViewModel.showHintIfNeeded(viewModel)
    }

}
