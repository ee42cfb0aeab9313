/*
 * Creates a ZenFlowerPopupUseCase for Dagger from a FeedbackRatingEnabledUseCase provider and a
 * PlayerControls provider, both resolved afresh inside each get() call.
 */
package com.dradario.relax.consent;

import com.dradario.relax.common.presenter.PlayerControls;
import com.dradario.relax.todayfeature.domain.usecase.FeedbackRatingEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUseCaseFactory implements Factory<ZenFlowerPopupUseCase> {

    private final Provider<FeedbackRatingEnabledUseCase> userUseCaseProvider;

    private final Provider<PlayerControls> clockProvider;

    public UserUseCaseFactory(
            Provider<FeedbackRatingEnabledUseCase> userUseCaseProvider,
            Provider<PlayerControls> clockProvider
    ) {
        this.userUseCaseProvider = userUseCaseProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ZenFlowerPopupUseCase get() {
        // The feedback-rating use case goes first and the player controls second, matching the
        // ZenFlowerPopupUseCase constructor.
        return new ZenFlowerPopupUseCase(
                userUseCaseProvider.get(),
                clockProvider.get());
    }
}
