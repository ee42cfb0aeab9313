/*
 * Feeds each animation frame's value into the calendar's progress drawing, together with the week
 * data captured at construction.
 */
package com.dradario.relax.profilefeature.presentation.views.calendar;

import android.animation.ValueAnimator;

import com.dradario.relax.profilefeature.domain.entity.ProfileWeekData;

final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ZenCalendarLayout layout;

    final ProfileWeekData progressSource;

    ProgressAnimatorListener(ZenCalendarLayout zenCalendarLayout, ProfileWeekData profileWeekData) {
        this.layout = zenCalendarLayout;
        this.progressSource = profileWeekData;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue;
        // A null animation is allowed and simply results in no update.
        if (animation != null) {
            animatedValue = animation.getAnimatedValue();
        } else {
            animatedValue = null;
        }
        // Only Float values are used. An animator built with ValueAnimator.ofFloat(0f, 1f) yields,
        // for example, 0.5f midway; any non-Float value skips the frame.
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            float floatValue = progress.floatValue();
            // The same week data list is passed on every frame, and only the float value changes.
            ZenCalendarLayout.updateProgress(this.layout, floatValue, this.progressSource.getData());
        }
    }
}
