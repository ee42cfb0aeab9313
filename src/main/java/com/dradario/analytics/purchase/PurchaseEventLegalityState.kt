/*
 * Marks a purchase's detected legitimacy; FAKE purchases are skipped.
 */
package com.dradario.analytics.purchase

enum class PurchaseEventLegalityState {
    NOT_DETECTED, FAKE, LEGAL
}
