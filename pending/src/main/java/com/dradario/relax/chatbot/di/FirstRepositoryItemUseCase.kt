/*
 * Loads the instrument list from the CalmingWaterSource repository in a suspending use case that
 * takes no input.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.CalmingWaterSource
import javax.inject.Inject

class FirstRepositoryItemUseCase @Inject constructor(
        private val repository: CalmingWaterSource
) : AsyncUseCase<None, Result<List<Instrument>>>() {

	override suspend fun run(param: None): Result<List<Instrument>> {
		// The list is wrapped in Success as returned. No failure result is built here, so any
		// exception from getInstruments leaves run.
		return Result.Success(repository.getInstruments())
	}
}
