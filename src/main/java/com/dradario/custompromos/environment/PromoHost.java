/*
 * Bundles the host services that promo code draws on: screen orientation, a feature toggle, a
 * logger, an Observable of ActivityState values, the Android Context, storage, counters, event
 * tracking and cross-promo handling. Go by each getter's return type rather than its name; for
 * example, getImageLoader returns DeviceInfo and getNetworkLayer returns KeyValueStorage.
 */
package com.dradario.custompromos.environment;

import android.content.Context;

import com.dradario.custompromos.async.extras.ExtrasProvider;
import com.dradario.custompromos.cache.KeyValueStorage;
import com.dradario.custompromos.config.settings.PromoOrientation;
import com.dradario.custompromos.counter.CounterStore;
import com.dradario.custompromos.logging2.Logger;
import com.dradario.custompromos.rxbinding.ActivityState;
import com.dradario.custompromos.session.AppSession;
import com.dradario.custompromos.session.DeviceInfo;
import com.dradario.custompromos.toggle.FeatureToggle;
import com.dradario.custompromos.tracking.EventTracker;
import com.dradario.promo.crosspromo.CrossPromoHandler;

import io.reactivex.Observable;

public interface PromoHost {

    PromoOrientation getOrientation();

    FeatureToggle getFeatureToggle();

    Logger getAnalytics();

    Observable<ActivityState> getActivityStates();

    DeviceInfo getImageLoader();

    EventTracker getEventTracker();

    AppSession getSettingsStore();

    Context getContext();

    ExtrasProvider getPlatformInfo();

    CounterStore getTrackerSettings();

    KeyValueStorage getNetworkLayer();

    CrossPromoHandler getCrossPromo();
}
