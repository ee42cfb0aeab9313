/*
 * Logs each ModuleData entering a chain, before the first module runs, using the logger from the
 * builder's shared dependencies.
 */
package com.dradario.custompromos.manager.module;

import io.reactivex.functions.Consumer;

@SuppressWarnings("PackageVisibleField")
class OnNextLogger implements Consumer<ModuleData> {

  final ModulesPipe.PipeBuilder<?> builder;

  OnNextLogger(ModulesPipe.PipeBuilder<?> builder) {
    this.builder = builder;
  }

  @Override public void accept(ModuleData mapModuleData) throws Exception {
    builder.dependencies.call().getAnalytics().info("ModulesPipe", "ModulePipe onNext value : " + mapModuleData);
  }
}
