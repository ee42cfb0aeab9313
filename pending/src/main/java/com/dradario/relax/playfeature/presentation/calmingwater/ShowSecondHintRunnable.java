/*
 * Switches the instrument hint animation to the second tutorial and records that state on the
 * fragment. The cached view is looked up again before each of the three steps, and each step is
 * skipped when the lookup returns null. A missing view therefore leaves the animation untouched,
 * but the hint state still advances to SECOND_SHOWN.
 */
package com.dradario.relax.playfeature.presentation.calmingwater;

import com.airbnb.lottie.LottieAnimationView;

import com.dradario.relax.dimens.IdRes2;

final class ShowSecondHintRunnable implements Runnable {
    final CalmingWaterFragment fragment;

    ShowSecondHintRunnable(CalmingWaterFragment calmingWaterFragment) {
        this.fragment = calmingWaterFragment;
    }

    @Override
    public final void run() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.fragment.findCachedView(IdRes2.instrument_hint_animation_view);
        if (lottieAnimationView != null) {
            lottieAnimationView.c();
        }
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.fragment.findCachedView(IdRes2.instrument_hint_animation_view);
        if (lottieAnimationView2 != null) {
            // Lottie resolves this path against the app's assets, so renaming the file there
            // breaks the hint.
            lottieAnimationView2.setAnimation("calming_water/tutorial_2.json");
        }
        LottieAnimationView lottieAnimationView3 = (LottieAnimationView) this.fragment.findCachedView(IdRes2.instrument_hint_animation_view);
        if (lottieAnimationView3 != null) {
            lottieAnimationView3.l();
        }
        CalmingWaterFragment.setHintState(this.fragment, CalmingWaterFragment.InstrumentHintState.SECOND_SHOWN);
    }
}
