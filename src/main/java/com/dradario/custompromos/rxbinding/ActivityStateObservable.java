/*
 * Turns the application's activity lifecycle callbacks into an Observable of ActivityState events.
 * Each subscription builds an ActivityCallbacks bound to its subscriber and registers it with the
 * application. The subscriber is handed a MainThreadDisposable that unregisters the callbacks
 * stored in the callbacks field. Only created, resumed, paused and destroyed transitions are
 * emitted, while started, stopped and save-state callbacks are ignored.
 */
package com.dradario.custompromos.rxbinding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public class ActivityStateObservable extends Observable<ActivityState> {

    private Application application;
    private ActivityCallbacks callbacks;

    public ActivityStateObservable(Application application) {
        this.application = application;
    }

    @Override
    protected void subscribeActual(Observer<? super ActivityState> observer) {

        // A fresh callbacks object for each subscription carries that subscriber's Observer and
        // replaces the previous value of the field.
        callbacks = new ActivityCallbacks(observer);
        application.registerActivityLifecycleCallbacks(callbacks);

        // MainThreadDisposable runs onDispose on the main thread, posting it there when disposed
        // from another thread, because lifecycle registration belongs to the main thread.
        observer.onSubscribe(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                application.unregisterActivityLifecycleCallbacks(callbacks);
            }
        });
    }

    /**
     * Doubles as a disposable, so disposing it directly also detaches it from the application.
     */
    private final class ActivityCallbacks extends MainThreadDisposable implements Application.ActivityLifecycleCallbacks {

        private Observer<? super ActivityState> observer;

        public ActivityCallbacks(Observer<? super ActivityState> observer) {
            this.observer = observer;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The observer is assigned once in the constructor and never cleared here, so each
            // emission checks only for a null observer.
            if (observer != null) {
                observer.onNext(new ActivityState(activity, ActivityState.State.CREATED));
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (observer != null) {
                observer.onNext(new ActivityState(activity, ActivityState.State.RESUMED));
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (observer != null) {
                observer.onNext(new ActivityState(activity, ActivityState.State.PAUSED));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (observer != null) {
                observer.onNext(new ActivityState(activity, ActivityState.State.DESTROYED));
            }
        }

        @Override
        protected void onDispose() {
            // Unregisters this exact instance, independent of which callbacks the outer field
            // currently holds.
            application.unregisterActivityLifecycleCallbacks(this);
        }

        /**
         * Started, stopped and instance-state saves produce no events.
         */
        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    }
}
