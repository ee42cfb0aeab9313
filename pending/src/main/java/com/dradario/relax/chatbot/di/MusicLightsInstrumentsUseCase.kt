/*
 * Passes the music-lights instruments from MusicLightsSource to a callback within the execute
 * call.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.MusicLightsSource
import javax.inject.Inject

class MusicLightsInstrumentsUseCase @Inject constructor(
    private val musicLightsRepository: MusicLightsSource
) : IUseCase<None, Result<List<MusicLightsInstrument>>> {
    override fun execute(param: None, onResult: (Result<List<MusicLightsInstrument>>) -> Unit) {
        // The repository's list is handed over unchanged, so an empty result reaches the callback
        // as an empty Success. An exception from getInstruments skips the callback entirely.
        onResult(Result.Success(musicLightsRepository.getInstruments()))
    }
}
