/*
 * Mutable title and url pair; reading either before assignment throws.
 */
package com.dradario.gdpr.st

import com.dradario.custompromos.serialization.FieldAlias

internal class PrivacyLink {
    @FieldAlias("title")
    lateinit var title: String

    @FieldAlias("url")
    lateinit var url: String
}
