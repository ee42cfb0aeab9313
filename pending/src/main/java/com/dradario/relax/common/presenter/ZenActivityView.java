/*
 * View contract for a timed activity screen that joins ActivityView and PlayerView2. It adds
 * starting, stopping and finishing an activity, a timer with a remaining-time display, queries for
 * step and day, and refresh hooks.
 */
package com.dradario.relax.common.presenter;

import com.dradario.relax.core.domain.entity.ZenActivityType;

public interface ZenActivityView extends ActivityView, PlayerView2 {
    void subscribeRefresh(Refreshable refreshable);

    void stopActivity();

    void startTimer(ZenActivityType type, long duration);

    void showLoading();

    int getCurrentStep();

    void setRemainingTime(long remaining);

    boolean isCompleted();

    void hideControls();

    boolean isRunning();

    int getDayNumber();

    void showStep(int index);

    void startActivity(ZenActivityType type, long minutes);

    void setRefreshListener(Refreshable refreshListener);

    void finishActivity();
}
