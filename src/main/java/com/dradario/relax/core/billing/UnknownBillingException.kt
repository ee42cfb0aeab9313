/*
 * Singleton billing failure for errors that fit no other billing type.
 */
package com.dradario.relax.core.billing

object UnknownBillingException : BillingException()
