/*
 * Immutable pair of an activity and the lifecycle state it just entered. The activity is held
 * weakly so the event does not keep it from being garbage collected.
 */
package com.dradario.custompromos.rxbinding;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityState {

    public final WeakReference<Activity> activityRef;
    public final State state;

    public enum State {
        CREATED,
        RESUMED,
        PAUSED,
        DESTROYED
    }

    public ActivityState(Activity activity, State state) {
        this.activityRef = new WeakReference<>(activity);
        this.state = state;
    }
}
