/*
 * Singleton billing failure signalling that the purchase was cancelled.
 */
package com.dradario.relax.core.billing

object PurchaseCancelledException : BillingException()
