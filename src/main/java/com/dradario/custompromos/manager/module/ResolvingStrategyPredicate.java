/*
 * Second retry check: it logs the error and asks the pipe's resolving strategy, given the retry
 * count and the error, whether to resubscribe.
 */
package com.dradario.custompromos.manager.module;

import android.util.Log;

import io.reactivex.functions.BiPredicate;

@SuppressWarnings("PackageVisibleField")
class ResolvingStrategyPredicate implements BiPredicate<Integer, Throwable> {

  final ModulesPipe pipe;

  ResolvingStrategyPredicate(ModulesPipe pipe) {
    this.pipe = pipe;
  }

  @Override public boolean test(Integer t1, Throwable t2) throws Exception {

    boolean result = false;
    try {
      ModulesPipe.loggerOf(pipe).info("ModulesPipe",
          "error occurred " + t2.getClass() + " trying to handle error");

      ModulesPipe.loggerOf(pipe).info("ModulesPipe", "stackTrace:\n" + Log.getStackTraceString(t2));

      // A strategy that throws, or returns null so that unboxing fails, is logged and counted as
      // false, so the error goes on to PipeObserver.
      result = (boolean) pipe.resolvingStrategy.apply(t1, t2);
    } catch (Exception e) {
      ModulesPipe.loggerOf(pipe).error("ModulesPipe", "error occurred in call of resolvingStrategy error : " + e);
    }
    return result;
  }
}
