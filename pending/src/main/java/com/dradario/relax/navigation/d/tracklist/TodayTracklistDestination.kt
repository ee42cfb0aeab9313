/*
 * Builds the route from the today screen to the tracklist screen. The direction carries the track
 * id together with the title of the source.
 */
package com.dradario.relax.navigation.d.tracklist

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.musicfeature.presentation.tracklist.args.TracklistArgs
import com.dradario.relax.navigation.destinations.NavDestination
import com.dradario.relax.todayfeature.presentation.TodayFragmentDirections

class TodayTracklistDestination(
    controller: NavController,
    params: TracklistArgs,
    destination: ScreenType = ScreenType.TRACKLIST,
    override val direction: NavDirections = TodayFragmentDirections.toTracklist(
        params.trackId,
        params.source.title
    )
) : NavDestination(controller)
