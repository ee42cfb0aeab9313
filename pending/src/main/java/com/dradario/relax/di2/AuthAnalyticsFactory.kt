/*
 * Builds the AuthRepository binding for Dagger. get() first pulls the analytics and reset-purchase
 * use case from their providers. It then checks that a StorageModule was supplied and wraps a
 * fresh AuthRepositoryImpl in a non-null check.
 */
package com.dradario.relax.di2

import com.dradario.relax.auth.AuthRepositoryImpl
import com.dradario.relax.common.analyst.AccountAnalytics
import com.dradario.relax.common.authentification.AuthRepository
import com.dradario.relax.common.domain.usecase.ResetFakePurchaseUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AuthAnalyticsFactory(
    private val module: StorageModule?,
    private val authAnalyticsProvider: Provider<AccountAnalytics>,
    private val resetFakePurchaseUseCaseProvider: Provider<ResetFakePurchaseUseCase>
) : Factory<AuthRepository> {

    override fun get(): AuthRepository {
        val authAnalytics = authAnalyticsProvider.get()
        val resetFakePurchaseUseCase = resetFakePurchaseUseCaseProvider.get()
        // Both providers have already run by this point, so their get() calls happen even when
        // this check then throws a bare NullPointerException.
        if (module == null) {
            throw NullPointerException()
        }
        return Preconditions.checkNotNull(
            AuthRepositoryImpl(authAnalytics, resetFakePurchaseUseCase),
            "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
