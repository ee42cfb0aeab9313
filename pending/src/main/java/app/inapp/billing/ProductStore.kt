package app.inapp.billing

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dradario.inapplibrary.utils.period.IsoPeriod
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ProductStore {

    private val skuDetailsMap: MutableMap<String, SkuDetails> = linkedMapOf()
    private val purchaseMap: MutableMap<String, Purchase> = Collections.synchronizedMap(LinkedHashMap())
    private val skuDetailsList: MutableList<SkuDetails> = arrayListOf()

    fun addPurchases(purchaseList: List<Purchase>?) {
        purchaseList?.forEach { purchaseMap[it.sku] = it }
    }

    fun addSkuDetails(skuDetailsList: List<SkuDetails>?) {
        if (skuDetailsList == null) return
        this.skuDetailsList += skuDetailsList
        skuDetailsList.forEach { skuDetailsMap[it.sku] = it }
    }

    fun getPurchases(): List<Purchase> = purchaseMap.values.toList()

    fun getDescription(sku: String): String? = skuDetailsMap[sku]?.e()

    fun getPurchaseToken(sku: String): String? = purchaseMap[sku]?.a()

    fun getPrice(sku: String): String? = skuDetailsMap[sku]?.c()

    fun getPriceAmountMicros(sku: String): Long? = skuDetailsMap[sku]?.d()

    fun getPurchase(sku: String): Purchase? = purchaseMap[sku]

    fun getPurchaseData(sku: String): String? = purchaseMap[sku]?.d()

    fun getProductType(sku: String): String? = skuDetailsMap[sku]?.g()

    fun getTrialPeriodMillis(sku: String): Long {
        val trialPeriod = skuDetailsMap[sku]?.a() ?: return 0
        // the trial period string is parsed into whole days; unparsable values count as no trial
        var days = 0L
        if (!TextUtils.isEmpty(trialPeriod)) {
            try {
                days = IsoPeriod.parse(trialPeriod).days.toLong()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
        return TimeUnit.DAYS.toMillis(days)
    }

    fun removePurchase(sku: String): Purchase? = purchaseMap.remove(sku)

    fun addPurchase(purchase: Purchase) {
        purchaseMap[purchase.sku] = purchase
    }
}
