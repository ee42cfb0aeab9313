/*
 * Logs errors from an RxJava stream to the Android log. When the throwable has no message, it uses
 * one naming the class of the feature it was built for.
 */
package com.dradario.custompromos.features;

import android.util.Log;

import com.dradario.custompromos.KeyProvider;

import io.reactivex.functions.Consumer;

final class FeatureErrorConsumer<T> implements Consumer<Throwable> {
    final KeyProvider feature;

    FeatureErrorConsumer(KeyProvider feature) {
        this.feature = feature;
    }

    @Override
    public void accept(Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            // The simple class name of the feature, e.g. "feature Banner not parsed".
            message =  "feature " + feature.getClass().getSimpleName() + " not parsed";
        }
        Log.e("i", message, throwable);
    }
}
