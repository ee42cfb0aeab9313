/*
 * Implements KeyProvider with the fixed key privacy_settings and carries two lateinit PrivacyLink
 * arrays, tagged advt_links and analytics_links.
 */
package com.dradario.gdpr.st

import com.dradario.custompromos.KeyProvider
import com.dradario.custompromos.serialization.FieldAlias

internal class PrivacySettingsFeature : KeyProvider {

    override fun getKey() = "privacy_settings"

    @FieldAlias("advt_links")
    lateinit var advtLinks: Array<PrivacyLink>

    @FieldAlias("analytics_links")
    lateinit var analyticsLinks: Array<PrivacyLink>
}
