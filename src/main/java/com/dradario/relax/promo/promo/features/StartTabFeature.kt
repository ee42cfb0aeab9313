/*
 * Feature config under the "start_tab" key holding one integer tab field, serialized as "tab",
 * that defaults to 1.
 */
package com.dradario.relax.promo.promo.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

private const val DEFAULT_TAB = 1
private const val KEY = "start_tab"

class StartTabFeature : KeyProvider {

    override fun getKey() = KEY

    @FieldAlias("tab")
    @KeepField
    var tab = DEFAULT_TAB

}
