/*
 * Adds impressionsLimit to the base ad settings, with a default of -1 when the field is left
 * unset.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

class InterstitialFeatureConfig : BaseAdvtFeatureConfig() {

    @FieldAlias(value = "impressions_limit")
    @KeepField
    var impressionsLimit: Int = -1
}
