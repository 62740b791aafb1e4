/*
 * Declares an asynchronous review flow: request a ReviewInfo first, then pass it with an Activity
 * to launch it.
 */
package app.review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<Void> launchReviewFlow(Activity activityContext, ReviewInfo reviewInfo);

    Task<ReviewInfo> requestReviewFlow();
}
