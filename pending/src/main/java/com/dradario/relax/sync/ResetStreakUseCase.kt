/*
 * Clears the stored profile through ProfileRepository and then returns Success; an exception from
 * clearProfile is not caught and reaches the caller.
 */
package com.dradario.relax.sync

import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.profile.ProfileRepository

class ResetStreakUseCase(
    private val streakRepository: ProfileRepository
) : AsyncUseCase<None, Unit>() {

    override suspend fun run(input: None): Result<Unit> {
        streakRepository.clearProfile()
        return Result.Success(Unit)
    }
}
