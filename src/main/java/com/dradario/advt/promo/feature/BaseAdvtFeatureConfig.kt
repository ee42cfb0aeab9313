/*
 * Holds the settings shared by every ad format: an id that must be assigned before it is read, and
 * an enabled flag that defaults to true.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

open class BaseAdvtFeatureConfig {

    @FieldAlias(value = "id")
    lateinit var id: String

    @FieldAlias(value = "enabled")
    @KeepField
    var enabled: Boolean = true
}
