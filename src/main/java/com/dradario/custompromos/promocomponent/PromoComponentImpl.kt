/*
 * Builds the promo screen's dependencies once, at construction, from the given host. These are an
 * HtmlBannerLoader over the host's network layer and context, and an ImageCacheLoader over its
 * context. Orientation and the feature toggle are read from the host at that same moment and kept.
 */
package com.dradario.custompromos.promocomponent

import com.dradario.custompromos.cache.HtmlBannerLoader
import com.dradario.custompromos.cache.ImageCache
import com.dradario.custompromos.cache.ImageCacheLoader
import com.dradario.custompromos.cache.ImageLoader
import com.dradario.custompromos.environment.PromoHost

class PromoComponentImpl(
    upper: PromoHost,
) : PromoScreenComponent {

    private val networkState: ImageLoader = HtmlBannerLoader(upper.networkLayer, upper.context)
    private val networkError: ImageCache = ImageCacheLoader(upper.context)
    private val orientation = upper.orientation
    private val host = upper
    private val featureToggle = upper.featureToggle

    override fun getNetworkState() = networkState
    override fun getNetworkError() = networkError
    override fun getOrientation() = orientation
    override fun getHost() = host
    override fun getFeatureToggle() = featureToggle

}
