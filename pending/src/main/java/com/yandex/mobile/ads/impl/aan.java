/*
 * Relays RequestListener results to a VmapLoader.OnVmapLoadedListener on the main thread.
 * onSuccess and onFailure post a Runnable to a main-looper Handler, whatever thread calls them.
 * The Runnable reads the listener under lock a only when it runs, so a listener set or cleared
 * before delivery decides who gets the result. a() discards every pending post.
 */
package com.yandex.mobile.ads.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.video.RequestListener;
import com.yandex.mobile.ads.video.VideoAdError;
import com.yandex.mobile.ads.video.VmapLoader;
import com.yandex.mobile.ads.video.models.vmap.Vmap;

public final class aan implements RequestListener {
    /**
     * Lock shared by the setter and both delivery Runnables to guard c.
     */
    final Object a;

    @Nullable
    VmapLoader.OnVmapLoadedListener c;

    @NonNull
    private final Handler b;

    public aan() {
        this.a = new Object();
        this.b = new Handler(Looper.getMainLooper());
    }

    public final void a() {
        this.b.removeCallbacksAndMessages(null);
    }

    public final void a(@Nullable VmapLoader.OnVmapLoadedListener listener) {
        synchronized (a) {
            this.c = listener;
        }
    }

    @Override
    public final void onFailure(@NonNull final VideoAdError error) {
        this.b.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (a) {
                    if (c != null) {
                        // The failure reaches the listener as an aam carrying the error's code and
                        // description.
                        c.onVmapFailedToLoad(new aam(error.getCode(), error.getDescription()));
                    }
                }
            }
        });
    }

    @Override
    public final void onSuccess(@NonNull Object data) {
        // The cast happens on the calling thread, so a non-Vmap value throws ClassCastException
        // there and nothing is posted.
        final Vmap vmap = (Vmap) data;
        this.b.post(new Runnable() {
            @Override
            public final void run() {
                synchronized (a) {
                    if (c != null) {
                        c.onVmapLoaded(vmap);
                    }
                }
            }
        });
    }
}
