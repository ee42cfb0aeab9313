/*
 * Stores the user's chosen mood in player preferences and, if a calendar mood is given, also logs
 * it for today's date in the activity repository. Repository exceptions are not caught here;
 * otherwise the result is always Success.
 */
package com.dradario.relax.common.domain.usecase

import com.dradario.relax.common.binding.DateUtils2
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.recommendation.ZenActivityRepository
import com.dradario.relax.core.Result
import javax.inject.Inject

class SaveUserMoodUseCase @Inject constructor(
    private val todayActivitiesPreferences: PlayerControls,
    private val zenActivityRepository: ZenActivityRepository
) :
    AsyncUseCase<SaveUserMoodUseCase.UserMoodInput, None>() {
    override suspend fun run(params: UserMoodInput): Result<None> {

        todayActivitiesPreferences.index = params.userMoodId

        // Example: UserMoodInput(3) only sets index to 3, while UserMoodInput(3, 5) also records 5
        // for today and stores it in page.
        params.calendarUserMoodId?.let {
            zenActivityRepository.addMoodToToday(DateUtils2.instance.today(), it)
            todayActivitiesPreferences.page = it
        }

        // Runs after the writes above.
        if (params.isNeedToUpdateRecommendations) {
            todayActivitiesPreferences.reset()
        }

        return Result.Success(None)
    }

    data class UserMoodInput(
        val userMoodId: Int,
        val calendarUserMoodId: Int? = null,
        val isNeedToUpdateRecommendations: Boolean = false
    )
}
