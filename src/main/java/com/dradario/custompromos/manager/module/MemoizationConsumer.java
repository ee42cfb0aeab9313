/*
 * Records each module's latest payload in the pipe's output map, keyed by module class, so
 * getModuleOutput can return it later; a later emission for the same class replaces the earlier
 * one.
 */
package com.dradario.custompromos.manager.module;

import io.reactivex.functions.BiConsumer;

@SuppressWarnings("PackageVisibleField")
class MemoizationConsumer implements BiConsumer<Class, ModuleData> {

  final ModulesPipe pipe;

  MemoizationConsumer(ModulesPipe pipe) {
    this.pipe = pipe;
  }

  @Override public void accept(Class aClass, ModuleData o) throws Exception {
    ModulesPipe.loggerOf(pipe).info("ModulesPipe",
        "memoization class : " + aClass + " , " + o);

    //noinspection unchecked
    pipe.moduleOutputs.put(aClass, o.payload);
  }
}
