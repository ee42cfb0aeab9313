/*
 * Relays gestures from the calming-water GL view to the fragment's view model, truncating float
 * coordinates to ints and writing a debug log line for each one. Holds and swipes both go to
 * onTouch; taps go to onTap and also schedule the second hint, while swipes refresh the current
 * hint.
 */
package com.dradario.relax.playfeature.presentation.calmingwater;

import debug.log.DebugLog;

public final class CalmingWaterTouchListener implements CalmingWaterGlView.TouchListener {

    final CalmingWaterFragment fragment;

    CalmingWaterTouchListener(CalmingWaterFragment calmingWaterFragment) {
        this.fragment = calmingWaterFragment;
    }

    @Override
    public void onHold(float x, float y, int screenWidth, int screenHeight) {
        // The cast drops the fraction toward zero; for example, 12.9 becomes 12.
        int f0 = (int) x;
        fragment.getViewModel().onTouch(f0, (int) y, screenWidth, screenHeight);
        DebugLog.log("onHold");
    }

    @Override
    public void onTap(float x, float y, int screenWidth, int screenHeight) {
        int f0 = (int) x;
        fragment.getViewModel().onTap(f0, (int) y, screenWidth, screenHeight);
        // Scheduled only after the view model has received the tap.
        CalmingWaterFragment.scheduleSecondHint(fragment);
        // Taps log through logEvent, while the other gestures use log.
        DebugLog.logEvent("OnTap");
    }

    @Override
    public void onTouchEnd() {
        this.fragment.getViewModel().onTouchEnd();
        DebugLog.log("onTouchEnd");
    }

    @Override
    public void onSwipe(float x, float y, int screenWidth, int screenHeight) {
        int f0 = (int) x;
        // A swipe sends the view model the same call as a hold; only the hint refresh differs.
        fragment.getViewModel().onTouch(f0, (int) y, screenWidth, screenHeight);
        CalmingWaterFragment.refreshHint(fragment);
        DebugLog.log("onSwipe");
    }
}
