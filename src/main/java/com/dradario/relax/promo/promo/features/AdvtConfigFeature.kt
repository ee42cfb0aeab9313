/*
 * Feature config read under the "advt_config" key, exposing one enabled flag, serialized as
 * "enabled", that defaults to true.
 */
package com.dradario.relax.promo.promo.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

private const val KEY = "advt_config"

internal class AdvtConfigFeature : KeyProvider {
    override fun getKey() = KEY

    @FieldAlias("enabled")
    @KeepField
    var enabled = true
}
