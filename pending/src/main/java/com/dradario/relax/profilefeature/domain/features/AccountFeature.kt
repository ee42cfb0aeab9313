/*
 * Exposes the account feature's switch as a KeyProvider keyed "account", with enabled defaulting
 * to true.
 */
package com.dradario.relax.profilefeature.domain.features

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias
import com.dradario.custompromos.serialization.KeepField

class AccountFeature : KeyProvider {

    override val key: String = "account"

    @FieldAlias("enabled")
    @KeepField
    var enabled: Boolean = true
}
