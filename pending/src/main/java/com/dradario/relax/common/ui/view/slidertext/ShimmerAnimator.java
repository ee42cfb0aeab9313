/*
 * Runs a shimmer by animating a view's "gradientX" float property across the view's width with an
 * ObjectAnimator. By default it repeats forever, each pass lasts 1000 ms, there is no start delay,
 * and it moves left to right. start builds the animator at once if the target reports it is ready,
 * or else waits for the target's setup callback. The end listener clears the target's shimmering
 * flag and drops the animator, so a later start builds a new one.
 */
package com.dradario.relax.common.ui.view.slidertext;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class ShimmerAnimator {
    private ObjectAnimator animator;
    /**
     * Only 1 reverses the sweep to run right to left; every other value, including the default 0,
     * runs left to right.
     */
    private int direction;
    private long duration, startDelay;
    private int repeatCount;
    /**
     * When non-null, this listener is attached to each newly built animator after the internal end
     * listener.
     */
    private Animator.AnimatorListener animatorListener;

    public ShimmerAnimator() {
        // INFINITE makes the animator repeat until cancel is called.
        this.repeatCount = ValueAnimator.INFINITE;
        this.duration = 1000L;
        this.startDelay = 0L;
        this.direction = 0;
    }

    /**
     * Does nothing before start has built an animator. Cancelling also ends the animator, so the
     * end listener resets the target.
     */
    public void cancel() {
        if (this.animator != null) {
            this.animator.cancel();
        }

    }

    public ShimmerAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public <V extends View & ShimmerTarget> void start(V target) {
        // A running animator makes this call a no-op. A null or stopped one lets a fresh animator
        // be built.
        if (this.animator == null || !this.animator.isRunning()) {
            // Wrapping the setup in a Runnable lets it run either now or later from the target's
            // setup callback.
            Runnable animation = new Runnable() {
                public void run() {
                    ((ShimmerTarget) target).setShimmering(true);
                    float fromX = 0.0F;
                    // The width is read when the runnable runs, after setup. For example, width
                    // 300 animates gradientX from 0 to 300.
                    float toX = (float) target.getWidth();
                    if (ShimmerAnimator.this.direction == 1) {
                        fromX = (float) target.getWidth();
                        toX = 0.0F;
                    }

                    // ObjectAnimator sets the value through the target's setGradientX(float)
                    // setter, so the target must provide one.
                    ShimmerAnimator.this.animator = ObjectAnimator.ofFloat(target, "gradientX", new float[]{fromX, toX});
                    ShimmerAnimator.this.animator.setRepeatCount(ShimmerAnimator.this.repeatCount);
                    ShimmerAnimator.this.animator.setDuration(ShimmerAnimator.this.duration);
                    ShimmerAnimator.this.animator.setStartDelay(ShimmerAnimator.this.startDelay);
                    ShimmerAnimator.this.animator.addListener(new Animator.AnimatorListener() {
                        public void onAnimationStart(Animator animation) {
                        }

                        public void onAnimationEnd(Animator animation) {
                            ((ShimmerTarget) target).setShimmering(false);
                            target.postInvalidateOnAnimation();
                            // Clearing the field lets the guard in start build a new animator next
                            // time.
                            ShimmerAnimator.this.animator = null;
                        }

                        public void onAnimationCancel(Animator animation) {
                        }

                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    if (ShimmerAnimator.this.animatorListener != null) {
                        ShimmerAnimator.this.animator.addListener(ShimmerAnimator.this.animatorListener);
                    }

                    ShimmerAnimator.this.animator.start();
                }
            };
            if (!((ShimmerTarget) target).isAnimationReady()) {
                // Start once the target has finished setting up its shimmer.
                ((ShimmerTarget) target).setAnimationSetupCallback(new ShimmerEffect.ShimmerCallback() {
                    @Override
                    public void onAnimationSetupFinished() {
                        animation.run();
                    }
                });
            } else {
                animation.run();
            }
        }
    }
}
