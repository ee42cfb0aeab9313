package com.dradario.inapplibrary

import android.app.Activity

/**
 * Base of a store: keeps the products it was asked about and the activity purchases start from.
 */
abstract class BaseStoreResolver(private val activityProvider: ActivityProvider) : BillingRepository {

    protected val products: MutableList<IaProduct> = mutableListOf()

    protected val activity: Activity? get() = activityProvider.activity

    override fun findProduct(sku: String): IaProduct? = products.firstOrNull { it.currency == sku }

    override fun connect() {}

    override fun acknowledge(product: IaProduct) {}
}
