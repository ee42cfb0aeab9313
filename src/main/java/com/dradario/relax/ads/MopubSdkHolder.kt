/*
 * Holds one process-wide Mopub SDK instance and turns its callback-based initialization into a
 * suspending call that returns a Result.
 */
package com.dradario.relax.ads

import analytics.logger.AnalystLogger
import android.app.Activity
import com.dradario.android.advt.config.AdConfig
import com.dradario.mopub.MopubSdk
import com.dradario.mopub.sdk.MopubSdkImpl
import com.dradario.relax.common.mvvm.usecase.None
import com.dradario.relax.core.Result
import com.dradario.relax.core.promo.MopubInitializeData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
object MopubSdkHolder {

    /**
     * Non-null after the first initialize call; only this object can assign it.
     */
    var sdk: MopubSdk? = null
        private set

    /**
     * When sdk already exists this returns Success at once. The instance is stored before its own
     * initialize runs, so a call arriving mid-initialization also returns immediately.
     */
    suspend fun initialize(activity: Activity, adConfig: AdConfig, initData: MopubInitializeData): Result<None> =
        sdk?.let { Result.Success(None) } ?: suspendCoroutine { continuation ->
            MopubSdkImpl(
                activity,
                AnalystLogger(initData.inhouseAnalyst),
                initData.fyberAppId,
                initData.pangleAppId
            )
                .also { it.disableConsentDialog() }
                .also { this.sdk = it }
                .initialize(adConfig) {
                    // Resumes the suspended caller when the SDK reports that initialization has
                    // finished.
                    continuation.resume(Result.Success(None))
                }
        }

}
