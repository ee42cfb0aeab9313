/*
 * Performs setup that needs the Application object.
 */
package com.dradario.mopub;

import android.app.Application;

public interface MoPubInitializer {
    void initialize(Application application);
}
