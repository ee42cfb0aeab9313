/*
 * One-shot billing listener that finishes a suspended NavigateToListUseCase call once a purchase
 * check reports back. A true result resumes the coroutine with a Fail carrying "Already bought". A
 * false result opens the subscription screen with the stored list arguments and then resumes with
 * Success. In either case the listener afterwards unregisters itself from the use case's
 * purchaser.
 */
package com.dradario.relax.common.domain.usecase;

import com.dradario.relax.common.mvvm.usecase.None;
import com.dradario.relax.common.navigation.ListNavigateParams;
import com.dradario.relax.common.navigation.ScreenType;
import com.dradario.relax.core.Result;
import com.dradario.relax.core.billing.BillingManager;
import com.dradario.relax.util.AppUtilsKt;

import kotlin.coroutines.Continuation;

public final class PurchaseCallback implements BillingManager.Listener {
  /**
   * Owning use case, used only to reach its screen navigator and purchaser.
   */
  final NavigateToListUseCase useCase;

  final Continuation continuation;

  final ListNavigateParams navigationArgs;

  PurchaseCallback(NavigateToListUseCase useCase, Continuation continuation,
      ListNavigateParams navigationArgs) {
    this.useCase = useCase;
    this.continuation = continuation;
    this.navigationArgs = navigationArgs;
  }

  @Override
  public void onPurchaseResult(boolean success) {
    if (success) {
      continuation.resumeWith(new Result.Fail(new Throwable("Already bought")));
    } else {
      // Navigation happens before resuming, so the subscription screen is already requested when
      // the suspended caller continues.
      AppUtilsKt.navigateWithDefaults$default(NavigateToListUseCase.access$getScreenNavigator$p(useCase), ScreenType.SUBSCRIPTION_SCREEN, navigationArgs, null, 4, null);
      continuation.resumeWith(new Result.Success<>(None.INSTANCE));
    }

    // Removing the listener after resuming keeps a later billing result from reaching this
    // already-completed continuation.
    NavigateToListUseCase.access$getPurchaser$p(useCase).removeListener(this);
  }
}
