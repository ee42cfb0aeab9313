package com.my.target;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View of an ad with its lifecycle.
 **/
public interface AdView2
{
    /**
     * View of the ad.
     *
     * @return non-null view
     */
    @NonNull
    View getView();

    /**
     * The order and repeatability of stop, pause, resume and destroy are left to each
     * implementation.
     */
    void stop();

    void pause();

    void resume();

    void destroy();

    /**
     * Listener, that provides information about view state.
     */
    interface Listener
    {
        /**
         * @param adData ad data
         * @param view ad view
         */
        void onShown(@NonNull AdData adData, @NonNull View view);

        /**
         * Fired when user clicks on the ad.
         *
         * @param data ad data
         */
        void onClick(@Nullable AdData data, @Nullable String target, @NonNull Context context);

        /**
         * Fired when the ad view is closed.
         */
        void onClose();
    }
}
