/*
 * Singleton billing failure used when the purchaser has not been initialised.
 */
package com.dradario.relax.core.billing

object PurchaserIsNotInitException : BillingException()
