/*
 * Callback told when loading starts and handed the resulting ConfigResponse.
 */
package com.dradario.custompromos.loader;

public interface LoaderCallback {
    void onStart();
    void onResponse(ConfigResponse response);
}
