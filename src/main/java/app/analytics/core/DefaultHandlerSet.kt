/*
 * Bundles the six route listeners that EventManager.start registers with its dispatcher, in a
 * fixed order.
 */
package app.analytics.core

class DefaultHandlerSet(
    override val boardingPass: RouteListener,
    override val boardingPage: RouteListener,
    override val sessionStartNumber: RouteListener,
    override val sessionDay: RouteListener,
    override val biInstall: RouteListener,
    override val biInstallAso: RouteListener,
) : RouteProvider
