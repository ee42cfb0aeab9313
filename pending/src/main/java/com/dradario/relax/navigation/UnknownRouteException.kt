/*
 * Signals that no navigation route exists between two given screens.
 */
package com.dradario.relax.navigation

import com.dradario.relax.common.navigation.ScreenType

class UnknownRouteException(
    from: ScreenType,
    to: ScreenType
) : Exception("There are no routes from $from to $to")
