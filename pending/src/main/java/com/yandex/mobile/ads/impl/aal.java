/*
 * Single shared loader that runs video ad requests as a chain of steps on one background thread.
 * Each public request wraps its work in an aae task, whose a() starts the actual load through e
 * and whose a(error) reports failure to the caller's listener. The private a(context, hu, task)
 * queues aal$3, which hands off through access$16900 to aal$4, and aal$4 through access$18300 to
 * aal$5, each hop re-queued on g. Because g has one thread, these steps run one at a time in
 * submission order.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.video.RequestListener;
import com.yandex.mobile.ads.video.VastRequestConfiguration;
import com.yandex.mobile.ads.video.VideoAdError;
import com.yandex.mobile.ads.video.models.vmap.Vmap;
import com.yandex.mobile.ads.video.tracking.Tracker;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class aal {
    @NonNull
    private final aav h;
    @NonNull
    final Executor g;
    @NonNull
    final gw c;
    @NonNull
    final aag f;
    @NonNull
    final hv d;
    @NonNull
    final ic i;
    @NonNull
    private aaw e;

    /**
     * Lazily created instance; volatile so the double-checked lock in a(Context) publishes a fully
     * constructed object to other threads.
     */
    private static volatile aal b_4;
    private static final Object a = new Object();

    private aal(@Nullable Context context) {
        e = aaw.a(context);
        c = new gw(com.yandex.mobile.ads.b.VASTVIDEO);
        d = new hv(c);
        f = new aag(c);
        // Single worker thread, so queued steps never overlap and run in the order they were
        // submitted.
        g = Executors.newSingleThreadExecutor(new fg("YandexMobileAds.VideoAdsImpl"));
        h = new aav();
        i = new ic();
    }

    /**
     * Only the first caller's context reaches the constructor; later calls return the existing
     * instance and ignore their context.
     */
    @NonNull
    public static aal a(@Nullable final Context context) {
        if (b_4 == null) {
            synchronized (a) {
                if (b_4 == null) {
                    b_4 = new aal(context);
                }
            }
        }
        return b_4;
    }


    /**
     * Entry point of the chain: queues aal$3 on g and returns at once, so the caller never waits
     * on the request.
     */
    private void a(@NonNull final Context context,
                   @NonNull final hu requestConfiguration,
                   @NonNull final aae task) {
        g.execute(new aal$3(this, requestConfiguration, context, task));
    }

    // Fetches the startup parameters before the task runs
    static void access$16900(aal loader, Context context, aae task) {
        loader.g.execute(new aal$4(loader, context, task));
    }

    /**
     * Queues aal$5, the step that follows aal$4's callback, on the same executor.
     */
    static void access$18300(aal loader, Context context, aae task) {
        loader.g.execute(new aal$5(loader, context, task));
    }

    /**
     * Vmap request: when the chain reaches the task's a(), loading is handed to e with the shared
     * c; an error anywhere along the chain goes straight to listener.onFailure.
     */
    public final void a(@NonNull final Context context,
                        @NonNull final aaj request,
                        @NonNull final hu requestConfiguration,
                        @NonNull final RequestListener<Vmap> listener) {
        a(context, requestConfiguration, new aae() {
            @Override
            public final void a() {
                aal.this.e.a(context, aal.this.c, request, listener);
            }

            @Override
            public final void a(@NonNull final VideoAdError error) {
                listener.onFailure(error);
            }
        });
    }

    public final void a(@NonNull final Context context,
                        @NonNull final VastRequestConfiguration requestConfiguration,
                        @NonNull final hu pvConfig,
                        @NonNull final RequestListener<aap> listener) {
        a(context, pvConfig, new aae() {
            @Override
            public final void a() {
                // e receives an aau built by h from this configuration and listener rather than
                // the raw listener.
                final aau adBreakRequestListener = aal.this.h.a(context, requestConfiguration, listener);
                aal.this.e.a(context, aal.this.c, requestConfiguration, adBreakRequestListener);
            }

            @Override
            public final void a(@NonNull final VideoAdError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Runs on the caller's thread, outside the executor chain.
     */
    public final void a(@NonNull final String url,
                        @NonNull final Tracker.ErrorListener errorListener) {
        e.a(url, errorListener);
    }

}
