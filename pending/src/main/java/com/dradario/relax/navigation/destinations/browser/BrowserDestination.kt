/*
 * Describes navigation to the browser screen as a NavDestination, building the direction from
 * params.url unless a direction is passed in.
 */
package com.dradario.relax.navigation.destinations.browser

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.dradario.relax.BrowserDirections
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.navigation.UrlParams
import com.dradario.relax.navigation.destinations.NavDestination

/**
 * params.url is handed to toBrowser as it is.
 */
internal class BrowserDestination(
    controller: NavController,
    params: UrlParams,
    destination: ScreenType = ScreenType.BROWSER,
    override val direction: NavDirections = BrowserDirections.toBrowser(params.url)
) : NavDestination(controller)
