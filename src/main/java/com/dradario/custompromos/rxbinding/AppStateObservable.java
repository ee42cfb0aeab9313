/*
 * Builds an Observable<AppState> that reports when the app moves between foreground and
 * background. One StateMonitor listens to three sources: activity starts, memory-trim levels and
 * screen on/off broadcasts. It keeps the current state in a field and emits through the attached
 * emitter, with most transitions guarded by that state. Subscribing attaches the emitter and
 * registers every listener. Disposing unregisters them on the main thread and then detaches the
 * emitter.
 */
package com.dradario.custompromos.rxbinding;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.dradario.custompromos.AppState;
import com.dradario.custompromos.logging.ActivityLifecycleAdapter;
import com.dradario.custompromos.logging2.Logger;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppStateObservable implements ObservableOnSubscribe<AppState> {

    /**
     * One monitor per create call, so its state and firstLaunch flag persist across
     * resubscriptions to the same Observable.
     */
    private StateMonitor monitor;

    private AppStateObservable(Application application, Logger logger) {
        this.monitor = new StateMonitor(application, logger);
    }

    public static Observable<AppState> create(Application application, Logger logger) {
        return Observable.create(new AppStateObservable(application, logger));
    }

    @Override
    public void subscribe(ObservableEmitter<AppState> e) throws Exception {
        // The emitter is attached before the listeners go live, so no listener runs against a
        // missing emitter for this subscription.
        this.monitor.setEmitter(e);
        this.monitor.register();
        // The disposal order matters: listeners are removed first, so none of them fires after the
        // emitter is cleared.
        e.setDisposable(new MainThreadDisposable() {
            @Override
            protected void onDispose() {
                monitor.unregister();
                monitor.setEmitter(null);
            }
        });
    }

    private static class StateMonitor {

        @NonNull
        private final Application application;
        @NonNull
        private final Logger logger;
        @NonNull
        private final Application.ActivityLifecycleCallbacks foregroundTracker = new ForegroundTracker();
        @NonNull
        private final ComponentCallbacks2 componentCallbacks = new TrimMemoryCallbacks();
        @NonNull
        private final BroadcastReceiver screenReceiver = new ScreenStateReceiver();
        /**
         * Lets the first activity start force a foreground transition whatever the current state,
         * and compareAndSet makes that happen once per monitor.
         */
        @NonNull
        private final AtomicBoolean firstLaunch = new AtomicBoolean(true);
        /**
         * Starts as BACKGROUND and is read and written only through the static helpers below.
         */
        @NonNull
        private AppState state = AppState.BACKGROUND;

        /**
         * Null whenever no subscriber is attached, and the move helpers skip emission in that
         * case.
         */
        private Emitter<? super AppState> emitter;

        StateMonitor(Application application, Logger logger) {
            this.application = application;
            this.logger = logger;
        }

        public void setEmitter(Emitter<? super AppState> emitter) {
            this.emitter = emitter;
        }

        /**
         * Every registration here must be undone by unregister, which the subscription's
         * disposable calls.
         */
        public void register() {

            application.registerActivityLifecycleCallbacks(foregroundTracker);
            application.registerComponentCallbacks(componentCallbacks);

            // ScreenStateReceiver acts only on these two actions.
            IntentFilter screenIntentFilter = new IntentFilter();
            screenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            screenIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
            application.registerReceiver(screenReceiver, screenIntentFilter);
        }

        /**
         * unregisterReceiver throws IllegalArgumentException for a receiver that is not
         * registered, so each unregister must pair with exactly one prior register.
         */
        public void unregister() {
            application.unregisterActivityLifecycleCallbacks(foregroundTracker);
            application.unregisterComponentCallbacks(componentCallbacks);
            application.unregisterReceiver(screenReceiver);
        }

        private class ForegroundTracker extends ActivityLifecycleAdapter {
            @Override
            public void onActivityStarted(Activity activity) {
                logger.info("AppStateMonitor", "onActivityStarted");

                // The first start always emits FOREGROUND, even if the state already reads
                // FOREGROUND. For example, a screen-on broadcast before the first start sets
                // FOREGROUND, and the start then emits FOREGROUND again.
                if (firstLaunch.compareAndSet(true, false)) {
                    moveToForeground(StateMonitor.this);
                } else {
                    logger.info("AppStateMonitor", "activityStarted, notFirstLaunch");
                    // Later starts emit only from BACKGROUND, so moving between activities
                    // produces no repeated event.
                    if (isBackground(StateMonitor.this)) {
                        moveToForeground(StateMonitor.this);
                    }
                }
            }

            /**
             * Stops are only logged: moves to the background come from trim-memory and screen-off
             * signals.
             */
            @Override
            public void onActivityStopped(Activity activity) {
                logger.info("AppStateMonitor", "onActivityStopped");
            }
        }

        private class ScreenStateReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Screen off moves a foreground app to background, and screen on moves a
                // background app to foreground even if no activity is visible.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    logger.info("AppStateMonitor", "onReceive screenOff");
                    if (isForeground(StateMonitor.this)) {
                        moveToBackground(StateMonitor.this);
                    }
                } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                    logger.info("AppStateMonitor", "onReceive screenOn");
                    if (isBackground(StateMonitor.this)) {
                        moveToForeground(StateMonitor.this);
                    }
                }
            }
        }

        private class TrimMemoryCallbacks implements ComponentCallbacks2 {

            /**
             * Repeated trims at or above UI_HIDDEN emit BACKGROUND at most once, because the state
             * check blocks further moves until something returns the app to foreground.
             */
            @Override
            public void onTrimMemory(int level) {
                logger.info("AppStateMonitor", "onTrimMemory");
                // UI hidden or a stronger trim level means the app is no longer visible
                if (level >= TRIM_MEMORY_UI_HIDDEN && isForeground(StateMonitor.this)) {
                    moveToBackground(StateMonitor.this);
                }
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onLowMemory() {

            }
        }

        static boolean isForeground(StateMonitor delegate) {
            return delegate.state == AppState.FOREGROUND;
        }

        static boolean isBackground(StateMonitor delegate) {
            return delegate.state == AppState.BACKGROUND;
        }

        static void moveToForeground(StateMonitor delegate) {
            delegate.logger.info("AppStateMonitor", "onAppDidEnterForeground");
            AppState state = delegate.state = AppState.FOREGROUND;
            // Reading the emitter into a local once keeps the null check and onNext on the same
            // reference, even if disposal clears the field in between.
            Emitter<? super AppState> emitter = delegate.emitter;
            if (emitter != null) {
                emitter.onNext(state);
            }
        }

        static void moveToBackground(StateMonitor delegate) {
            delegate.logger.info("AppStateMonitor", "onAppDidEnterBackground");
            // Mirror of moveToForeground without its own state check: callers decide whether a
            // transition is due.
            AppState state = delegate.state = AppState.BACKGROUND;
            Emitter<? super AppState> emitter = delegate.emitter;
            if (emitter != null) {
                emitter.onNext(state);
            }
        }
    }
}
