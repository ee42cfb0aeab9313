/*
 * Fetches the MIDI tracks from MidiSource and delivers them to a callback within the execute call.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.IUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.MidiSource
import javax.inject.Inject

class MusicLightsSongsUseCase @Inject constructor(
	private val songsRepository: MidiSource
) : IUseCase<None, Result<List<MidiTrack>>> {
	override fun execute(param: None, onResult: (Result<List<MidiTrack>>) -> Unit) {
		// The callback always receives Success. Exceptions from getMidiTracks propagate out of
		// execute and skip the callback.
		onResult(Result.Success(songsRepository.getMidiTracks()))
	}
}
