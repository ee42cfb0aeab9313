/*
 * Supplies the PurchaseListener as a PurchaseAnalyticsImpl that reports through the app Analyst.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.analytics.purchase.PurchaseAnalyticsImpl
import com.dradario.analytics.purchase.PurchaseListener
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import analytics.core.Analyst

internal class PurchaseAnalystFactory(
  private val module: RepositoryModule,
  private val applicationProvider: Provider<Application>,
  private val analystProvider: Provider<Analyst>
) : Factory<PurchaseListener> {
  override fun get(): PurchaseListener {
    val application = applicationProvider.get()
    // The Analyst provider is called immediately, unlike the Lazy-based factories, so creating
    // this listener also triggers that provider.
    val analyst = analystProvider.get()
    return Preconditions.checkNotNull(
        PurchaseAnalyticsImpl(application.applicationContext, analyst),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
