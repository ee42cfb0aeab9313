/*
 * Billing listener that completes a suspended onboarding-type lookup when a purchase result
 * arrives, removing itself from the billing manager before deciding. If no check was requested,
 * the purchase succeeded, or the use case says onboarding should show, it resumes with NONE, and
 * it reports the result to analytics unless the OB source is already recorded as purchased.
 * Otherwise it reads one preference flag, vibration for new users and premium for returning ones,
 * negates it, and lets the use case turn that flag into the type it resumes with.
 */
package com.dradario.relax.onboardingcommon.domain.usecase;

import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.core.billing.FakePurchaseSource;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class OnboardingTypeCallback implements BillingManager.Listener {

    final GetOnboardingTypeUseCase useCase;
    final boolean checkOnboarding;
    final boolean isNewUser;
    final Continuation continuation;

    OnboardingTypeCallback(GetOnboardingTypeUseCase useCase, boolean onboardingCheck, boolean isNewUser, Continuation continuation) {
        this.useCase = useCase;
        this.checkOnboarding = onboardingCheck;
        this.isNewUser = isNewUser;
        this.continuation = continuation;
    }

    @Override
    public void onPurchaseResult(boolean success) {
        GetOnboardingTypeUseCase.getPurchaser(this.useCase).removeListener(this);
        boolean secondOnboarding = false;
        // Example: checkOnboarding true, success false and shouldShowOnboarding false leave the
        // flag false, so control falls through to the preference branch.
        if (!this.checkOnboarding || success || GetOnboardingTypeUseCase.shouldShowOnboarding(this.useCase, this.isNewUser)) {
            secondOnboarding = true;
        }
        if (secondOnboarding) {
            if (!GetOnboardingTypeUseCase.getBillingPreferences(this.useCase).wasPurchased(FakePurchaseSource.OB)) {
                GetOnboardingTypeUseCase.getOnboardingAnalytics(this.useCase).trackPurchaseResult(success);
            }
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // Result.constructor_impl wraps the value as a successful Kotlin Result, which the
            // suspended caller receives as its return value.
            continuation.resumeWith(Result.constructor_impl(GetOnboardingTypeUseCase.ObType.NONE));

            return;
        }
        // The flag is reused here; for example, a new user with vibration disabled yields true.
        if (this.isNewUser) {
            secondOnboarding = !GetOnboardingTypeUseCase.getOnboardingPreferences(this.useCase).isVibrationEnabled();
        } else {
            secondOnboarding = !GetOnboardingTypeUseCase.getOnboardingPreferences(this.useCase).isPremium();
        }
        Continuation continuation2 = this.continuation;
        GetOnboardingTypeUseCase.ObType resolveType = GetOnboardingTypeUseCase.resolveType(this.useCase, secondOnboarding);
        Result.Companion companion2 = Result.Companion;
        continuation2.resumeWith(Result.constructor_impl(resolveType));
    }
}
