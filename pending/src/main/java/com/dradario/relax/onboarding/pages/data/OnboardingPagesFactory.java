/*
 * Dagger factory. One shared factory instance, reached through create(), builds a new
 * OnboardingPages on every get() call.
 */
package com.dradario.relax.onboarding.pages.data;

import dagger.internal.Factory;

public final class OnboardingPagesFactory implements Factory<OnboardingPages> {

    private static final class Holder {
        private static final OnboardingPagesFactory INSTANCE = new OnboardingPagesFactory();
    }

    public static OnboardingPagesFactory create() {
        return Holder.INSTANCE;
    }

    @Override public OnboardingPages get() {
        return new OnboardingPages();
    }
}
