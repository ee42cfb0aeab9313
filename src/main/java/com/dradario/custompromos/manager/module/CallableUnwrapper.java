/*
 * Stateless function that calls the Callable it receives and emits the result; one shared instance
 * serves every pipe, and any exception from call becomes the stream's error.
 */
package com.dradario.custompromos.manager.module;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class CallableUnwrapper implements Function {

  public static final CallableUnwrapper INSTANCE = new CallableUnwrapper();

  private CallableUnwrapper() {/* Instantiation is provided by INSTANCE field */}

  @Override
  public final Object apply(Object argument) throws Exception {
    return ((Callable) argument).call();
  }
}
