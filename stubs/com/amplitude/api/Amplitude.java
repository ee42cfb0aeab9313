// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk, not served): the shared client.
package com.amplitude.api;

public final class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    private Amplitude() {}

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
