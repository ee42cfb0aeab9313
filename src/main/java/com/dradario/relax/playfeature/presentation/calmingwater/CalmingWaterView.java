/*
 * Contract for the calming-water surface: hint visibility, size, a gravity vector, touch input, a
 * bitmap texture and teardown.
 */
package com.dradario.relax.playfeature.presentation.calmingwater;

import android.graphics.Bitmap;

public interface CalmingWaterView {
    void showHint();

    void hideHint();

    void setSize(int width, int height);

    void setGravity(float x, float y, float z);

    void destroy();

    void setTouch(float x, int y, int id, int pressure);

    void setTexture(final Bitmap bitmap);
}
