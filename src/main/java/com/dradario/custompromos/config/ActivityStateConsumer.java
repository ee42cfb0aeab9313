/*
 * Drives the config helper's subscription lifetime from activity state events and logs each
 * transition it acts on. Events with any other state, or with no state, leave the helper
 * untouched.
 */
package com.dradario.custompromos.config;

import com.dradario.custompromos.rxbinding.ActivityState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

final class ActivityStateConsumer<T> implements Consumer<T> {

    final ConfigHelper configHelper;

    ActivityStateConsumer(ConfigHelper helper) {
        configHelper = helper;
    }

    public final void accept(T t) {
        ActivityState it = (ActivityState)t;
        ActivityState.State state = it.state;
        if (state != null) {
            // first state opens a new subscription set, the fourth one releases it
            switch (state.ordinal()) {
                case 0:
                    configHelper.getLogger().info("ConfigHelper", "fromLibrary new subscription");
                    // The set is replaced rather than cleared, so later additions go into a live
                    // set. Any previous set is not disposed here.
                    configHelper.setSubscriptions(new CompositeDisposable());
                    break;
                case 3:
                    configHelper.getLogger().info("ConfigHelper", "release subscription");
                    CompositeDisposable subscriptions = configHelper.getSubscriptions();
                    if (subscriptions != null) {
                        // This is null when no opening state has been seen yet. A disposed set
                        // stays in the helper until the next opening state replaces it.
                        subscriptions.dispose();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
