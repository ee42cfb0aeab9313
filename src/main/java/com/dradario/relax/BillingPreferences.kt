/*
 * Implements BillingStorage on a private SharedPreferences file, writing through BasePreferences'
 * commit helpers. The trial end time and the restored flag are each kept under a single key. Each
 * FakePurchaseSource has its own boolean key, and hasPendingPurchase is the OR of all three.
 */
package com.dradario.relax

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dradario.relax.common.preferences.BasePreferences
import com.dradario.relax.core.billing.BillingStorage
import com.dradario.relax.core.billing.FakePurchaseSource

class BillingPreferences(application: Application) : BasePreferences(), BillingStorage {

    override val preferences: SharedPreferences =
        application.getSharedPreferences(FILE_SUBS_PREFS, Context.MODE_PRIVATE)

    /**
     * Returns 0 when nothing has been stored.
     */
    override fun getTrialEndTime(): Long = getLong(KEY_SUBSCRIPTION_END_SEC, 0)

    override fun setTrialEndTime(time: Long) {
        commitLong(KEY_SUBSCRIPTION_END_SEC, time)
    }

    /**
     * Reads the same key that setPremiumRestored writes, so setPremiumRestored(true) makes this
     * return true.
     */
    override fun isBillingReady(): Boolean = getBoolean(KEY_FROM_WEB, false)

    override fun setPremiumRestored(value: Boolean) {
        commitBoolean(KEY_FROM_WEB, value)
    }

    override fun hasPendingPurchase(): Boolean {
        // True if any one source flag is set; for example, only the WEB flag set still gives true.
        return getBoolean(KEY_PROMO_CODE_ACTIVATED, false) ||
                getBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_LINK, false) ||
                getBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_WEB, false)
    }

    override fun wasPurchased(source: FakePurchaseSource): Boolean {
        // Used as an expression over the enum, so this when must cover every FakePurchaseSource,
        // and a new constant fails to compile until it is handled here.
        return when (source) {
            FakePurchaseSource.OB ->
                getBoolean(KEY_PROMO_CODE_ACTIVATED, false)

            FakePurchaseSource.DYNAMIC_LINK ->
                getBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_LINK, false)

            FakePurchaseSource.WEB -> {
                getBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_WEB, false)
            }
        }
    }

    /**
     * Writes only the chosen source's key, so clearing one source leaves hasPendingPurchase true
     * while another flag is still set.
     */
    override fun setFakePurchase(source: FakePurchaseSource, value: Boolean) {
        when (source) {
            FakePurchaseSource.OB ->
                commitBoolean(KEY_PROMO_CODE_ACTIVATED, value)

            FakePurchaseSource.DYNAMIC_LINK ->
                commitBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_LINK, value)

            FakePurchaseSource.WEB -> {
                commitBoolean(KEY_PROMO_CODE_ACTIVATED_FROM_WEB, value)
            }
        }
    }

    companion object {
        private const val FILE_SUBS_PREFS = "billing_prefs"
        private const val KEY_PROMO_CODE_ACTIVATED = "promo_activated"
        private const val KEY_PROMO_CODE_ACTIVATED_FROM_LINK = "promo_activated_from_link"
        private const val KEY_PROMO_CODE_ACTIVATED_FROM_WEB = "promo_activated_from_web"
        private const val KEY_SUBSCRIPTION_END_SEC = "subs_end_sec"
        private const val KEY_FROM_WEB = "installed_from_web"
    }
}
