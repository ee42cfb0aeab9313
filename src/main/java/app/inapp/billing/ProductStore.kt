/*
 * Caches SKU details and purchases keyed by SKU so billing code can look up prices, descriptions,
 * types, trial lengths, tokens and raw purchase JSON. Details arrive in batches and are kept both
 * in a map and in an append-only list. Purchases are added in batches or singly and can be
 * removed. Getters return null, or zero for the trial, when the SKU is unknown.
 */
package app.inapp.billing

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.inapplibrary.period.Period
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ProductStore {

    private val skuDetailsMap: MutableMap<String, SkuDetails> = linkedMapOf()
    /**
     * Each single put, get or remove on purchases is synchronized, and iteration follows insertion
     * order.
     */
    private val purchaseMap: MutableMap<String, Purchase> = Collections.synchronizedMap(LinkedHashMap())
    private val skuDetailsList: MutableList<SkuDetails> = arrayListOf()

    fun addPurchases(purchaseList: List<Purchase>?) {
        // Keyed by the purchase's first SKU only; a later purchase with the same first SKU
        // replaces the earlier one.
        purchaseList?.forEach { purchaseMap[it.skus[0]] = it }
    }

    fun addSkuDetails(skuDetailsList: List<SkuDetails>?) {
        if (skuDetailsList == null) return
        // Repeated batches leave duplicates in the list, while the map keeps only the latest
        // details per SKU.
        this.skuDetailsList += skuDetailsList
        skuDetailsList.forEach { skuDetailsMap[it.sku] = it }
    }

    fun getPurchases(): List<Purchase> = purchaseMap.values.toList()

    fun getDescription(sku: String): String? = skuDetailsMap[sku]?.description

    fun getPurchaseToken(sku: String): String? = purchaseMap[sku]?.purchaseToken

    fun getPrice(sku: String): String? = skuDetailsMap[sku]?.price

    fun getPriceAmountMicros(sku: String): Long? = skuDetailsMap[sku]?.priceAmountMicros

    fun getPurchase(sku: String): Purchase? = purchaseMap[sku]

    fun getPurchaseData(sku: String): String? = purchaseMap[sku]?.originalJson

    fun getProductType(sku: String): String? = skuDetailsMap[sku]?.type

    fun getTrialPeriodMillis(sku: String): Long {
        val trialPeriod = skuDetailsMap[sku]?.freeTrialPeriod ?: return 0
        // the trial period string is parsed into whole days; unparsable values count as no trial
        var days = 0L
        if (!TextUtils.isEmpty(trialPeriod)) {
            try {
                days = Period.parse(trialPeriod).days.toLong()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        // Example: a trial parsed as 7 days gives 604800000 ms; an empty or unparsable string
        // gives 0.
        return TimeUnit.DAYS.toMillis(days)
    }

    fun removePurchase(sku: String): Purchase? = purchaseMap.remove(sku)

    fun addPurchase(purchase: Purchase) {
        purchaseMap[purchase.skus[0]] = purchase
    }
}
