/*
 * A TimerTask bound to one LoopedTimerUseCase. On each run it asks isRunning about that owner:
 * when it reports false the owner's tick is called with Unit.INSTANCE, and when it reports true
 * the owner's Timer is cancelled.
 */
package com.dradario.relax.common.domain.usecase.timer;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public final class CountdownTask extends TimerTask {
    final LoopedTimerUseCase owner;

    // Ticks the owner while it allows it, otherwise cancels the owner's timer.
    public void run() {
        if (!LoopedTimerUseCase.isRunning(CountdownTask.this.owner)) {
            CountdownTask.this.owner.tick(Unit.INSTANCE);
        } else {
            Timer timer = LoopedTimerUseCase.getTimer(CountdownTask.this.owner);
            // getTimer may return null, and then nothing is cancelled.
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    public CountdownTask(LoopedTimerUseCase owner) {
        this.owner = owner;
    }
}
