/*
 * Contract for views driven by ShimmerAnimator: readiness check, shimmering flag and
 * setup-finished callback.
 */
package com.dradario.relax.common.ui.view.slidertext;

public interface ShimmerTarget {
    boolean isAnimationReady();

    void setShimmering(boolean shimmering);

    void setAnimationSetupCallback(ShimmerEffect.ShimmerCallback callback);
}
