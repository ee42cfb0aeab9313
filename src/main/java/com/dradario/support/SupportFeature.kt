/*
 * Holds support settings under the key "support", with the faq_url and email fields mapped through
 * FieldAlias by custompromos serialization.
 */
package com.dradario.support

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias

class SupportFeature : KeyProvider {

    override fun getKey() = KEY

    @FieldAlias(value = "faq_url")
    var faqUrl: String? = null

    @FieldAlias(value = "email")
    var email: String? = null

    companion object {
        const val KEY = "support"
    }
}
