/*
 * Groups privacy items into separate advt and analytics link lists.
 */
package com.dradario.gdpr.base

data class PrivacyParams(
    val advtLinks: List<PrivacyItem>,
    val analyticsLinks: List<PrivacyItem>
)
