/*
 * Loads the theme list from the CalmingWaterSource repository in a suspending use case that takes
 * no input.
 */
package com.dradario.relax.chatbot.di

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.chatbot.domain.CalmingWaterSource
import javax.inject.Inject

class SecondRepositoryItemUseCase @Inject constructor(
        private val repository: CalmingWaterSource
) : AsyncUseCase<None, Result<List<Theme>>>() {
	override suspend fun run(param: None): Result<List<Theme>> {
		// The themes are wrapped in Success unchanged. No failure result is built here, so
		// exceptions from getThemes leave run.
		return Result.Success(repository.getThemes())
	}
}
