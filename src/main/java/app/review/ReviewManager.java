package app.review;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

import tasks.ApiHelper;

public interface ReviewManager {
    ApiHelper launchReviewFlow(Activity activityContext, ReviewInfo reviewInfo);

    ApiHelper requestReviewFlow();
}
