/*
 * Builds the route from the listen screen to the tracklist screen. The direction carries the track
 * id together with the title of the source.
 */
package com.dradario.relax.navigation.d.tracklist

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.listenfeature.presentation.ListenFragmentDirections
import com.dradario.relax.musicfeature.presentation.tracklist.args.TracklistArgs
import com.dradario.relax.navigation.destinations.NavDestination

class ListenTracklistDestination(
    controller: NavController,
    params: TracklistArgs,
    destination: ScreenType = ScreenType.TRACKLIST,
    override val direction: NavDirections = ListenFragmentDirections.toTracklist(
        params.trackId,
        params.source.title
    )
) : NavDestination(controller)
