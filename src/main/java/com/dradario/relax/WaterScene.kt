/*
 * Singleton injected into the application to give it the promo loader and URL provider together.
 */
package com.dradario.relax

import com.dradario.relax.core.ads.PromoLoader
import com.dradario.relax.network.url.UrlProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WaterScene @Inject constructor(
    val featureProvider: PromoLoader,
    val urlProvider: UrlProvider
)
