// Stand-in for Play In-App Review's ReviewInfo (Play Store service; not available here).
package com.google.android.play.core.review;

public final class ReviewInfo {
}
