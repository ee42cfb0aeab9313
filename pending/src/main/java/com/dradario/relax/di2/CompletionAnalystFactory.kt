/*
 * Supplies a ContentErrorReporter that wraps the Analyst obtained from its provider.
 */
package com.dradario.relax.di2

import analytics.core.Analyst
import com.dradario.relax.shared.analytics.ContentErrorReporter
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CompletionAnalystFactory(
        private val module: StorageModule,
        private val analystProvider: Provider<Analyst>
) : Factory<ContentErrorReporter> {
    /**
     * Builds a fresh ContentErrorReporter around the current Analyst on every call and returns the
     * non-null instance through checkNotNull.
     */
    override fun get(): ContentErrorReporter {
        val analyst = analystProvider.get()
        val analystImpl = ContentErrorReporter(analyst)
        return Preconditions.checkNotNull(analystImpl, "Cannot return null from a non-@Nullable @Provides method")
    }
}
