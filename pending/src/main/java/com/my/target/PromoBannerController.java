/*
 * Binds an ImageAdData to an AdView. It passes the chosen portrait, landscape and square images
 * and the age restrictions to the view, routes image clicks and close-button clicks to the
 * listener, and reports onShown. The click handlers read the listener when a click happens, but
 * onShown fires only if the listener is already set when bindAd runs. The lifecycle methods do
 * nothing.
 */
package com.my.target;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public class PromoBannerController implements AdView2 {

    @NonNull private final AdView view;

    @Nullable Listener listener;

    @VisibleForTesting PromoBannerController(@NonNull AdView view) {
        this.view = view;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    public void bindAd(@NonNull ImageAdData ad) {
        // Portrait and landscape are the images the processor stored with setPortrait and
        // setLandscape, and are null when none was chosen.
        view.setBanner(ad.getPortrait(), ad.getLandscape(), ad.getSquareBanner());
        view.setAgeRestrictions(ad.ageRestrictions);

        view.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Here view is the clicked view, which hides the field of the same name; its
                    // context is the one passed on.
                    listener.onClick(ad, null, view.getContext());
                }
            }
        });

        view.getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        if (listener != null) {
            listener.onShown(ad, view);
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void stop() {
    }
}
