/*
 * Carries a track id and its source params as transition options for navigating to the tracklist.
 */
package com.dradario.relax.musicfeature.presentation.tracklist.args

import com.dradario.relax.common.analyst.SourceParams
import com.dradario.relax.common.navigation.Navigator

class TracklistArgs(
    val trackId: Int,
    val source: SourceParams,
) : Navigator.TransitionOptions
