/*
 * First retry check of the pipe; it never asks for a resubscription.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.exceptions.PromoException;

import io.reactivex.functions.BiPredicate;

@SuppressWarnings("PackageVisibleField")
class NotValidatedRetryPredicate implements BiPredicate<Integer, Throwable> {

  final ModulesPipe pipe;

  NotValidatedRetryPredicate(ModulesPipe pipe) {
    this.pipe = pipe;
  }

  @Override
  public boolean test(Integer t1, Throwable throwable) throws Exception {
    // A RuntimeException whose cause is a PromoException, as AbstractModule.apply produces for
    // such an upstream error item, makes the predicate throw that cause; any other error returns
    // false and goes on unchanged to the next retry.
    if (throwable instanceof RuntimeException &&
        throwable.getCause() instanceof PromoException) {

      ModulesPipe.loggerOf(pipe).info("ModulesPipe", "process ModuleOutputNotValidated");

      throw ((PromoException) throwable.getCause());
    }

    ModulesPipe.loggerOf(pipe).info("ModulesPipe", "propagate error to next retry");

    return false;
  }
}
