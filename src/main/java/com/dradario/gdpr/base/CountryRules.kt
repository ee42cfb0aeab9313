/*
 * Chooses a consent rule from the device's default locale region rather than from any network
 * lookup. Each listed European country maps to GDPR with its own minimum age, and US maps to CCPA
 * with age 0. Any other region, including an empty one, gets a new NONE rule with age 0.
 */
package com.dradario.gdpr.base

import java.util.Locale

internal object CountryRules {
    /**
     * mapOf keeps the later value for a duplicate key; "ES" appears twice with equal rules, so
     * lookups give the same result.
     */
    private val countryRules = mapOf(
        "AT" to CountryConsentRule(DialogType.GDPR, 14),
        "BE" to CountryConsentRule(DialogType.GDPR, 13),
        "BG" to CountryConsentRule(DialogType.GDPR, 14),
        "HR" to CountryConsentRule(DialogType.GDPR, 16),
        "CY" to CountryConsentRule(DialogType.GDPR, 14),
        "CZ" to CountryConsentRule(DialogType.GDPR, 15),
        "DK" to CountryConsentRule(DialogType.GDPR, 13),
        "ES" to CountryConsentRule(DialogType.GDPR, 13),
        "FR" to CountryConsentRule(DialogType.GDPR, 15),
        "DE" to CountryConsentRule(DialogType.GDPR, 16),
        "GR" to CountryConsentRule(DialogType.GDPR, 15),
        "HU" to CountryConsentRule(DialogType.GDPR, 16),
        "IS" to CountryConsentRule(DialogType.GDPR, 13),
        "IE" to CountryConsentRule(DialogType.GDPR, 16),
        "IT" to CountryConsentRule(DialogType.GDPR, 14),
        "LV" to CountryConsentRule(DialogType.GDPR, 13),
        "LI" to CountryConsentRule(DialogType.GDPR, 16),
        "LT" to CountryConsentRule(DialogType.GDPR, 16),
        "LU" to CountryConsentRule(DialogType.GDPR, 16),
        "MT" to CountryConsentRule(DialogType.GDPR, 16),
        "NO" to CountryConsentRule(DialogType.GDPR, 13),
        "PL" to CountryConsentRule(DialogType.GDPR, 13),
        "PT" to CountryConsentRule(DialogType.GDPR, 13),
        "RO" to CountryConsentRule(DialogType.GDPR, 16),
        "SK" to CountryConsentRule(DialogType.GDPR, 16),
        "SI" to CountryConsentRule(DialogType.GDPR, 15),
        "ES" to CountryConsentRule(DialogType.GDPR, 13),
        "SE" to CountryConsentRule(DialogType.GDPR, 13),
        "CH" to CountryConsentRule(DialogType.GDPR, 16),
        "NL" to CountryConsentRule(DialogType.GDPR, 16),
        "GB" to CountryConsentRule(DialogType.GDPR, 13),
        "US" to CountryConsentRule(DialogType.CCPA, 0)
    )

    fun getRuleForCurrentCountry(): CountryConsentRule {
        // For example, a default locale of de_DE gives "DE", which returns GDPR with age 16. A
        // locale "en" with no region gives "", which returns NONE with 0.
        return countryRules[Locale.getDefault().country] ?: CountryConsentRule(DialogType.NONE, 0)
    }
}
