/*
 * Pairs a dialog type with a minimum age that may be null.
 */
package com.dradario.gdpr.base

class CountryConsentRule(val dialogType: DialogType, val minAge: Int?)
