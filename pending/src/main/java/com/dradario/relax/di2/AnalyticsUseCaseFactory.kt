/*
 * Dagger factory that builds a SetAnalyticsConsentUseCase from the Analyst its provider returns,
 * constructing a new use case on each get() call.
 */
package com.dradario.relax.di2

import analytics.core.Analyst
import com.dradario.relax.consent.SetAnalyticsConsentUseCase
import dagger.internal.Factory
import javax.inject.Provider

internal class AnalyticsUseCaseFactory(
        private val module: AudioModule2,
        private val analystProvider: Provider<Analyst>
) : Factory<SetAnalyticsConsentUseCase> {

    override fun get(): SetAnalyticsConsentUseCase = SetAnalyticsConsentUseCase(analystProvider.get())

}
