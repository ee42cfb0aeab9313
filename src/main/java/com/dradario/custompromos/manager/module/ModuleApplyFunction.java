/*
 * Binds a module to its input so the stream can run it once dependencies arrive: each call passes
 * the emitted dependencies and the stored input to the module's apply.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.environment.PromoHostProvider;

import io.reactivex.functions.Function;

public final class ModuleApplyFunction implements Function {

  public final AbstractModule module;
  public final ModuleData input;

  public ModuleApplyFunction(AbstractModule module, ModuleData input) {
    this.module = module;
    this.input = input;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(Object argument) {
    return module.apply(((PromoHostProvider) argument), input);
  }
}
