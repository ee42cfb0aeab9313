/*
 * Dagger factory that builds a NetworkErrorHandler around the ContentErrorReporter from its
 * provider, returning a new handler on every get() call.
 */
package com.dradario.relax.di2

import com.dradario.relax.shared.analytics.ContentErrorReporter
import com.dradario.relax.book.repository.NetworkErrorHandler
import dagger.internal.Factory
import javax.inject.Provider

internal class AnalyticsTrackerFactory(
        private val module: StorageModule,
        private val analyticsProvider: Provider<ContentErrorReporter>
) : Factory<NetworkErrorHandler> {

    override fun get(): NetworkErrorHandler = NetworkErrorHandler(analyticsProvider.get())

}
