/*
 * Accumulates increments against a fixed total. It keeps the truncated whole percentage, plus a
 * flag describing the last call, in atomics that callers read back through the getters.
 */
package com.dradario.relax.common.entity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressTracker {
   private AtomicLong downloaded;
   private AtomicInteger percent;
   private AtomicBoolean stepReached;
   private final long total;

   // A step is reached whenever the percentage changes onto a multiple of 5.
   public final void addProgress(long progress) {
      // Example: with a total of 200 and nothing downloaded, addProgress(10) computes 10/200*100 =
      // 5, so percent becomes 5 and the flag is set. A further addProgress(1) computes 5.5, which
      // truncates to 5, so the flag is cleared.
      int newPercent = (int)((float)this.downloaded.addAndGet(progress) / (float)this.total * (float)100);
      boolean stepReached = newPercent != this.percent.get() && newPercent % 5 == 0;
      this.percent.set(newPercent);
      this.stepReached.set(stepReached);
   }

   public final AtomicInteger getPercent() {
      return this.percent;
   }

   public final AtomicBoolean getStepReached() {
      return this.stepReached;
   }

   public ProgressTracker(long total) {
      this.total = total;
      this.downloaded = new AtomicLong();
      this.percent = new AtomicInteger();
      this.stepReached = new AtomicBoolean();
   }
}
