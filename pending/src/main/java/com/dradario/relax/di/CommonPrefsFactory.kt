/*
 * Supplies AppPreferences as a CommonPreferences built on the Application. Each get() creates a
 * new instance, and checkNotNull throws NullPointerException with the given message if the value
 * is null.
 */
package com.dradario.relax.di

import android.app.Application
import com.dradario.relax.common.CommonPreferences
import com.dradario.relax.core.ads.AppPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

internal class CommonPrefsFactory(
  private val module: DatabaseModule,
  private val applicationProvider: Provider<Application>
) : Factory<AppPreferences> {
  override fun get(): AppPreferences {
    return Preconditions.checkNotNull(
        CommonPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
