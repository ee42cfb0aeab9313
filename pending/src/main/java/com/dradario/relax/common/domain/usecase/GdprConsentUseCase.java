package com.dradario.relax.common.domain.usecase;

import com.dradario.gdpr.android.controller.ConsentController;
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.core.Result;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

/**
 * Opens the consent settings screen and always succeeds right away. It never waits for the user's
 * choice.
 */
public final class GdprConsentUseCase extends AsyncUseCase<None, None> {
  @Inject
  public GdprConsentUseCase() {
  }

  @Override
  public Object run(None params, Continuation<? super Result<None>> continuation) {
    // The trailing 1 is a default-argument mask, so the first parameter takes its default value
    // and the 0 passed for it is ignored.
    ConsentController.showSettingsWithContact$default(ConsentController.instance, 0, 1);
    return new Result.Success<>(None.INSTANCE);
  }
}
