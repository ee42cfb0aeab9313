/*
 * Builds a DeepLinkHandler from the provided Application and an Analyst wrapped in
 * DeepLinkAnalytics; each get() call creates a new handler.
 */
package com.dradario.relax.di

import android.app.Application
import analytics.core.Analyst
import app.core.deeplink.handler.analytics.DeepLinkAnalytics
import app.deeplink.DeepLinkHandler
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AnalyticsFactory2(private val module: ManagerModule, val application: Provider<Application>,
                        private val analyst: Provider<Analyst>) : Factory<Any> {
    override fun get(): Any {
        val app = application.get()
        val analyst = analyst.get()
        // The result is typed as Any, so whoever consumes this factory must cast it to
        // DeepLinkHandler.
        return Preconditions.checkNotNull<Any>(DeepLinkHandler(app, DeepLinkAnalytics(analyst)), "Cannot return null from a non-@Nullable @Provides method")
    }
}
