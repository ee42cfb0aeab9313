package com.dradario.android.advt;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Rotating collection of ads. The current index is kept in an atomic field.
 */
class AdvtRotator {

    /**
     * Insertion order here is the rotation order, since advance() walks the indexes 0, 1, 2 and so
     * on.
     */
    private List<Advt> ads;
    /**
     * Only single reads and writes are atomic here; advance() does a get followed by a set, so two
     * threads calling it together can both move to the same index.
     */
    private AtomicInteger index;
    private boolean enabled;

    /**
     * Starts empty and enabled, so current() throws until at least one ad has been added.
     */
    AdvtRotator() {
        ads = new ArrayList<>();
        index = new AtomicInteger(0);
        enabled = true;
    }

    /**
     * Add one {@link Advt} to internal rotating collection. Not thread safe.
     *
     * @param ad Advt, that is not null.
     */
    void addAd(Advt ad) {
        // Adding an ad restarts rotation from the first ad, whichever ad was current before.
        ads.add(ad);
        index.set(0);
    }

    /**
     * @return currently selected {@link Advt}.
     */
    Advt current() {
        // Throws IndexOutOfBoundsException when the list is empty; check hasAds() first.
        return ads.get(index.get());
    }

    /**
     * Make sure that no contained {@link Advt} is null. Can throw {@link NullPointerException}.
     */
    void verifyAds() {
        // Same check as verifyAllAds(); both only throw if an ad in the list is null.
        for (Advt ad : ads) {
            if (ad == null) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * @return internal collection of {@link Advt}.
     */
    List<Advt> getAds() {
        // Returns the live list, not a copy, so changes through it skip the index reset that
        // addAd() does.
        return ads;
    }

    /**
     * @return index of current {@link Advt}.
     */
    int getIndex() {
        return index.get();
    }

    /**
     * @return true if there is at least one {@link Advt}.
     */
    boolean hasAds() {
        return !ads.isEmpty();
    }

    /**
     * @return true if rotation cycle is enabled.
     */
    boolean isEnabled() {
        // No setter is shown, so this returns the true value set in the constructor.
        return enabled;
    }

    /**
     * Make sure that no contained {@link Advt} is null. Can throw {@link NullPointerException}.
     */
    void verifyAllAds() {
        for (Advt ad : ads) {
            if (ad == null) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Sets activity for all contained {@link Advt}.
     *
     * @param activity activity to set.
     */
    void attachActivity(Activity activity) {
        // Fails with NullPointerException at the first null ad; running verifyAds() beforehand
        // finds this earlier.
        for (Advt ad : ads) {
            ad.updateActivity(activity);
        }
    }

    /**
     * Increase index and set it to zero if goes out of bounds. Does not show current {@link Advt}.
     */
    void advance() {
        // Example with 3 ads: the index goes 0, 1, 2 and then back to 0. With 0 ads, 1 >= 0 is
        // true, so the index stays 0.
        int idxValue = index.get() + 1;
        if (idxValue >= ads.size()) idxValue = 0;
        index.set(idxValue);
    }
}
