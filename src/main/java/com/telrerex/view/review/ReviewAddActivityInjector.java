/*
 * Entry point through which a component fills a ReviewAddActivity's dependencies.
 */
package com.telrerex.view.review;

public interface ReviewAddActivityInjector {

    void injectReviewAddActivity(ReviewAddActivity activity);
}
