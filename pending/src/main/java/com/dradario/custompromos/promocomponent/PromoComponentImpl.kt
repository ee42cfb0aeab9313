package com.dradario.custompromos.promocomponent

import com.dradario.custompromos.controller.network.NetworkError
import com.dradario.custompromos.controller.network.NetworkErrorImpl
import com.dradario.custompromos.controller.network.NetworkState
import com.dradario.custompromos.controller.network.NetworkStateImpl
import com.dradario.custompromos.environment.PromoHost

/**
 * Builds screen-level network helpers from the host and re-exposes several host values directly.
 */
class PromoComponentImpl(
    upper: PromoHost,
) : PromoScreenComponent {

    /**
     * Both network objects are created once per component instance, not shared through the host.
     */
    override val networkState: NetworkState = NetworkStateImpl(upper.context)
    override val networkError = NetworkErrorImpl(upper.networkLayer, upper.context) as NetworkError
    override val orientation = upper.promoOrientation
    override val host = upper
    /**
     * The feature toggle is the host's billingController.
     */
    override val featureToggle = upper.billingController

}
