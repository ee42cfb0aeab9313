/*
 * Used as a flatMap step: each ModuleData from the previous stage starts the module's process with
 * the stored dependencies callable, yielding an observable of that module's result.
 */
package com.dradario.custompromos.manager.module;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class ModuleCallFunction implements Function {

  public final AbstractModule module;
  public final Callable callable;

  public ModuleCallFunction(AbstractModule module, Callable callable) {
    this.module = module;
    this.callable = callable;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object argument) throws Exception {
    return module.process(callable, ((ModuleData) argument));
  }
}
