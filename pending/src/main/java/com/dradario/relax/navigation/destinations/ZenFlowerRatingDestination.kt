/*
 * Navigation target for the zen flower rating popup. Its direction forwards six
 * ZenFlowerRatingParams fields as named arguments, with activityIndex passed as activityPosition.
 * The params parameter must precede direction because that default value reads it at construction.
 */
package com.dradario.relax.navigation.destinations

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.AppNavDirections
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.ZenFlowerRatingParams

class ZenFlowerRatingDestination(
    controller: NavController,
    zenFlowerRatingParams: ZenFlowerRatingParams,
    destination: ScreenType = ScreenType.ZEN_FLOWER_RATING_POPUP,
    override val direction: NavDirections = AppNavDirections.toFragmentZenFlowerRating(
        activityName = zenFlowerRatingParams.activityName,
        activityType = zenFlowerRatingParams.activityType,
        activityPosition = zenFlowerRatingParams.activityIndex,
        userType = zenFlowerRatingParams.userType,
        userMood = zenFlowerRatingParams.userMood,
        numberOfRecommendations = zenFlowerRatingParams.numberOfRecommendations
    )
) : NavDestination(controller)
