/*
 * Asynchronous bitmap lookup by key, plus removal of a cached entry.
 */
package com.dradario.custompromos.cache;

import android.graphics.Bitmap;

import io.reactivex.Single;

public interface ImageCache {
    Single<Bitmap> getImage(String key);
    void remove(String key);
}
