/*
 * Final subscriber of a built pipe; it forwards results into the pipe's replaying subject.
 */
package com.dradario.custompromos.manager.module;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

@SuppressWarnings("PackageVisibleField")
class PipeObserver extends DisposableObserver<ModuleData> {

  final ModulesPipe pipe;

  PipeObserver(ModulesPipe pipe) {
    this.pipe = pipe;
  }

  @Override public void onNext(ModuleData value) {
    //noinspection unchecked
    pipe.subject.onNext(value);
  }

  /**
   * The terminal error becomes an error item instead, so observers of observe see it as a value
   * and the subject is not terminated.
   */
  @Override public void onError(Throwable e) {
    ModulesPipe.loggerOf(pipe).error("ModulesPipe",
        "can't handle error " + e.getClass() + " stackTrace:\n"
            + Log.getStackTraceString(e));

    //noinspection unchecked
    pipe.subject.onNext(new ModuleData<>(e));
  }

  @Override public void onComplete() {
    pipe.subject.onComplete();
  }
}
