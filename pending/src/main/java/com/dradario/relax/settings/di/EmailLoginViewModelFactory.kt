/*
 * Creates an EmailLoginViewModel for Dagger, wiring in seven use cases from LoginUseCase through
 * WebSubscriberCheckUseCase. Each provider is asked once per get call, and the results go straight
 * into the constructor. The ViewModel is returned as the base ViewModel type after Dagger's null
 * check.
 */
package com.dradario.relax.settings.di

import androidx.lifecycle.ViewModel
import com.dradario.relax.common.domain.usecase.IsBillingPurchasedUseCase
import com.dradario.relax.common.domain.usecase.IsPremiumUseCase
import com.dradario.relax.common.domain.usecase.LoginUseCase
import com.dradario.relax.common.domain.usecase.SaveInstalledFromWebUseCase
import com.dradario.relax.common.domain.usecase.SaveLoginTypeUseCase
import com.dradario.relax.common.domain.usecase.WebSubscriberCheckUseCase
import com.dradario.relax.onboardingcommon.domain.usecase.GetOnboardingTypeUseCase
import com.dradario.relax.settingsfeature.presentation.emaillogin.EmailLoginViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Each provider's type parameter, not its field name, fixes what it supplies. For example,
 * isInstalledFromWebUseCaseProvider yields an IsPremiumUseCase and
 * hasAnyFakePurchaseUseCaseProvider yields an IsBillingPurchasedUseCase.
 */
class EmailLoginViewModelFactory(
        private val module: NetworkModule,
        private val signInUseCaseProvider: Provider<LoginUseCase>,
        private val saveLoginTypeUseCaseProvider: Provider<SaveLoginTypeUseCase>,
        private val saveInstalledFromWebUseCaseProvider: Provider<SaveInstalledFromWebUseCase>,
        private val isInstalledFromWebUseCaseProvider: Provider<IsPremiumUseCase>,
        private val getOnboardingTypeUseCaseProvider: Provider<GetOnboardingTypeUseCase>,
        private val hasAnyFakePurchaseUseCaseProvider: Provider<IsBillingPurchasedUseCase>,
        private val syncWebSubscriptionUseCaseProvider: Provider<WebSubscriberCheckUseCase>
) : Factory<ViewModel> {

    /**
     * All seven providers are resolved into locals before construction, in field order.
     */
    override fun get(): ViewModel {
        val signInUseCase = signInUseCaseProvider.get()
        val saveLoginTypeUseCase = saveLoginTypeUseCaseProvider.get()
        val saveInstalledFromWebUseCase = saveInstalledFromWebUseCaseProvider.get()
        val isInstalledFromWebUseCase = isInstalledFromWebUseCaseProvider.get()
        val getOnboardingTypeUseCase = getOnboardingTypeUseCaseProvider.get()
        val hasAnyFakePurchaseUseCase = hasAnyFakePurchaseUseCaseProvider.get()
        val syncWebSubscriptionUseCase = syncWebSubscriptionUseCaseProvider.get()
        // The arguments follow the constructor's positional order, which places
        // hasAnyFakePurchaseUseCase before getOnboardingTypeUseCase, the reverse of the field and
        // resolution order. Keep both lists matched to EmailLoginViewModel whenever either
        // changes.
        return Preconditions.checkNotNull(
                EmailLoginViewModel(
                        signInUseCase,
                        saveLoginTypeUseCase,
                        saveInstalledFromWebUseCase,
                        isInstalledFromWebUseCase,
                        hasAnyFakePurchaseUseCase,
                        getOnboardingTypeUseCase,
                        syncWebSubscriptionUseCase
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        )
    }
}
