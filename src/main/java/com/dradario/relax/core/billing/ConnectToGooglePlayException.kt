/*
 * Singleton billing failure for a failed connection to Google Play.
 */
package com.dradario.relax.core.billing

object ConnectToGooglePlayException : BillingException()
