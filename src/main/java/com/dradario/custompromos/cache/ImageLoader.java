/*
 * Loads by URL and reports success with the URL or failure with a Throwable; a load can be
 * cancelled by its URL.
 */
package com.dradario.custompromos.cache;

public interface ImageLoader {

    interface LoadCallback {
        void onLoaded(String url);

        void onError(Throwable e);
    }

    void load(String url, LoadCallback callback);

    void cancel(String url);
}
