package com.dradario.relax.core.promo

import com.dradario.custompromos.KeyProvider

/**
 * Contract for showing a promo and for following the host screen's lifecycle.
 */
interface PromoController {
    fun onPause()

    fun onResume()

    fun destroy()

    /**
     * Completes once the promo has been handled.
     */
    suspend fun showPromo(keyProvider: KeyProvider, name: String, mopubInitializeData: MopubInitializeData)
}
