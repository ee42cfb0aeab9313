/*
 * Opens one of two popups through the Navigator that the caller passes in. It first awaits
 * FeedbackRatingEnabledUseCase. If that returns true, it opens the rating popup, whose
 * ZenFlowerRatingParams combine the activity's name, type and index with three values from
 * PlayerControls. If it returns false, it opens the plain popup with no arguments. Both branches
 * go through navigateWithDefaults, and run returns Result.Success(Unit) in every case.
 */
package com.dradario.relax.consent

import com.dradario.relax.common.entity.UserMood
import com.dradario.relax.common.entity.UserType
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.ZenFlowerRatingParams
import com.dradario.relax.common.presenter.ActivityParams
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.core.Result
import com.dradario.relax.todayfeature.domain.usecase.FeedbackRatingEnabledUseCase
import com.dradario.relax.util.navigation.navigateWithDefaults
import javax.inject.Inject

class ZenFlowerPopupUseCase @Inject constructor(
    private val isRatingFlowerEnabledUseCase: FeedbackRatingEnabledUseCase,
    private val prefs: PlayerControls
) : AsyncUseCase<Unit, ZenFlowerPopupUseCase.InputParams>() {

    /**
     * The caller bundles the finished activity's details with the Navigator that performs the
     * navigation; this use case holds no navigator of its own.
     */
    data class InputParams(
        val activityParams: ActivityParams,
        val screenNavigator: Navigator
    )

    override suspend fun run(params: InputParams): Result<Unit> {
        val isRatingFlowerEnabled = isRatingFlowerEnabledUseCase.await(None)
        if (isRatingFlowerEnabled) {
            // prefs.duration is converted to a UserMood and prefs.index to a UserType through
            // their fromValue factories, while prefs.volume is passed unchanged.
            params.screenNavigator.navigateWithDefaults(
                ScreenType.ZEN_FLOWER_RATING_POPUP, ZenFlowerRatingParams(
                    params.activityParams.name,
                    params.activityParams.type,
                    params.activityParams.index,
                    UserMood.fromValue(prefs.duration),
                    UserType.fromValue(prefs.index),
                    prefs.volume
                )
            )
        } else {
            params.screenNavigator.navigateWithDefaults(ScreenType.ZEN_FLOWER_POPUP)
        }
        /**
         * Success is returned whichever popup was opened, and nothing from the navigation calls is
         * inspected.
         */
        return Result.Success(Unit)
    }
}
