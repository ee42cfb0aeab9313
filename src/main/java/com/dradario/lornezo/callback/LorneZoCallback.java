/*
 * Declares two hooks: a plain rate click and a selected int rating.
 */
package com.dradario.lornezo.callback;

public interface LorneZoCallback {
    void onRateClicked();

    void onRatingSelected(int rating);
}
