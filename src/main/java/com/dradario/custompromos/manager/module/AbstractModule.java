/*
 * Base for one stage of a module pipe: it turns the previous stage's ModuleData into its own
 * output, parsed from the same config JSON. process schedules the work, so dependencies are
 * created on the Android main thread and apply then runs on an I/O thread. Subclasses supply how
 * dependencies are built from the host and how the output is parsed.
 */
package com.dradario.custompromos.manager.module;

import com.dradario.custompromos.environment.PromoHost;
import com.dradario.custompromos.environment.PromoHostProvider;
import com.dradario.custompromos.logging2.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public abstract class AbstractModule<InputT, OutputT, DependenciesT extends PromoHostProvider>
    implements BiFunction<DependenciesT, ModuleData<InputT>, ModuleData<OutputT>> {

  protected abstract Callable<DependenciesT> provideDependencies(Callable<PromoHost> hostProvider);
  protected abstract OutputT parseOutput(JSONObject jsonConfig, DependenciesT dependencies);

  @Override
  public ModuleData<OutputT> apply(DependenciesT dependencies, ModuleData<InputT> moduleData) {
    Logger logger = dependencies.getHost().getAnalytics();
    // An error item from upstream is rethrown inside a RuntimeException, which the pipe's retry
    // predicates then inspect.
    if (moduleData.hasError()) {
      logger.debug("Module", "moduleData contains error : " + moduleData.getError());
      throw new RuntimeException(moduleData.getError());
    }
    logger.debug("Module", "call method moduleData : " + moduleData);
    // The config is passed along unchanged so later stages parse the same JSON.
    return new ModuleData<>(parseOutput(moduleData.config.getJson(), dependencies), moduleData.config);
  }

  public Observable process(Callable hostCallable, ModuleData input) throws Exception {
    // The callable itself is emitted and only called after the switch to the main thread, so
    // dependency creation happens there; parsing then moves to the I/O scheduler.
    return Observable.just(provideDependencies(hostCallable))
                     .observeOn(AndroidSchedulers.mainThread())
                     .map(CallableUnwrapper.INSTANCE)
                     .observeOn(Schedulers.io())
                     .map(new ModuleApplyFunction(this, input));
  }
}
