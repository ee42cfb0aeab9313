/*
 * Sealed root of billing failures, so a when over its subclasses can be exhaustive.
 */
package com.dradario.relax.core.billing

sealed class BillingException : Exception()
