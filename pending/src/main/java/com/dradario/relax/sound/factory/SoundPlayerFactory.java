/*
 * Builds a new OnboardingAnalytics on every get() call, wrapping whatever RouteListener the
 * injected provider returns at that moment; the factory caches nothing, so the provider's scoping
 * decides whether listeners are shared.
 */
package com.dradario.relax.sound.factory;

import app.analytics.core.RouteListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundPlayerFactory implements Factory {
  private final Provider<RouteListener> soundsProvider;

  public SoundPlayerFactory(Provider<RouteListener> soundsProvider) {
    this.soundsProvider = soundsProvider;
  }

  @Override
  public Object get() {
    RouteListener routeListener = soundsProvider.get();

    OnboardingAnalytics onboardingAnalytics = new OnboardingAnalytics(routeListener);

    return onboardingAnalytics;
  }
}
