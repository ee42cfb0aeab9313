/*
 * A sealed set of legal URLs that implements java.io.Serializable. websiteName is only a
 * constructor parameter and is not stored as a property.
 */
package com.dradario.gdpr.base

import java.io.Serializable

sealed class LegalLinks(
    websiteName: String,
    val privacyPolicyUrl: String,
    val termsUrl: String?,
) : Serializable {
    object DefaultLinks : LegalLinks(
        "Example Studio",
        "https://publisher.example/privacy-policy/",
        "https://publisher.example/terms-of-service/"
    )
}
