/*
 * Billing failure built from a product SKU; each throw needs a new instance.
 */
package com.dradario.relax.core.billing

class ProductNotFoundException(sku: String) : BillingException()
