/*
 * Feature config under the "multisubscription" key with a single enabled flag that defaults to
 * false.
 */
package com.dradario.relax.promo.promo.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias

private const val KEY = "multisubscription"

internal class MultiSubscriptionFeature : KeyProvider {
    override fun getKey() = KEY

    @FieldAlias("enabled")
    var enabled = false
}
