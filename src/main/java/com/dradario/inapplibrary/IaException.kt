/*
 * Exceptions of the billing library all extend IaException; BillingInitializeException also keeps
 * the store's numeric response code.
 */
package com.dradario.inapplibrary

open class IaException(message: String?) : Exception(message)

class IaNotInitializeException(message: String) : IaException(message)

class ContextMissedException : IaException("No activity to start the purchase from")

class BillingInitializeException(val responseCode: Int, message: String?) : IaException(message)
