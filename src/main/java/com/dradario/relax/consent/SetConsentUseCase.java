/*
 * Applies a boolean consent choice to MoPub's personal information manager and reports success
 * whenever it returns. If the SDK holder has no SDK yet, or MoPub returns no manager, nothing
 * changes, but the result is still Result.Success with None.
 */
package com.dradario.relax.consent;

import com.dradario.relax.ads.MopubSdkHolder;
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.core.Result;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

/**
 * Grants or revokes the MoPub personal info consent once the SDK is available.
 */
public final class SetConsentUseCase extends AsyncUseCase {

    @Inject
    public SetConsentUseCase() {
    }

    @Override
    public Object run(Object input, Continuation continuation) {
        // Input must be a Boolean. A null input fails with a NullPointerException on unboxing, and
        // any other type fails with a ClassCastException.
        boolean consentGiven = (boolean) input;
        if (MopubSdkHolder.INSTANCE.getSdk() != null) {
            PersonalInfoManager personalInfoManager = MoPub.getPersonalInformationManager();
            if (personalInfoManager != null) {
                if (consentGiven) {
                    personalInfoManager.grantConsent();
                } else {
                    personalInfoManager.revokeConsent();
                }
            }
        }
        return new Result.Success<>(None.INSTANCE);
    }
}
