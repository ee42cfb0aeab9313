// Stand-in for Play In-App Review's ReviewManager. There is no Play Store here: the flow is granted
// and ends at once without showing anything, as the real service does once its quota is used up.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public final class ReviewManager {

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.success(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Task.success(null);
    }
}
