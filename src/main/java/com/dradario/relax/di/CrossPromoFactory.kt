/*
 * Supplies an ImpressionTracker created from the Application, a new one per get(). checkNotNull
 * throws NullPointerException with the given message if the value is null.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.promo.crosspromo.tracking.ImpressionTracker
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class CrossPromoFactory(
  private val module: ManagerModule,
  private val applicationProvider: Provider<Application>
) : Factory<ImpressionTracker> {
  override fun get(): ImpressionTracker {
    return Preconditions.checkNotNull(
        ImpressionTracker(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
