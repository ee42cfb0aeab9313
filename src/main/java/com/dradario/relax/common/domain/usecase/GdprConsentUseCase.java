/*
 * Use case that opens the GDPR consent settings with a contact option and then reports success.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.gdpr.android.controller.ConsentController;
import com.dradario.relax.common.mvvm.usecase.AsyncUseCase;
import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.core.Result;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

public final class GdprConsentUseCase extends AsyncUseCase<None, None> {
  @Inject
  public GdprConsentUseCase() {
  }

  @Override
  public Object run(None params, Continuation<? super Result<? extends None>> continuation) {
    // The theme takes its default value.
    ConsentController.INSTANCE.showSettingsWithContact();
    return new Result.Success<>(None.INSTANCE);
  }
}
