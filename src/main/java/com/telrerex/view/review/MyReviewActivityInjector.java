/*
 * Entry point through which a component fills a MyReviewActivity's dependencies.
 */
package com.telrerex.view.review;

public interface MyReviewActivityInjector {

    void injectMyReviewActivity(MyReviewActivity activity);
}
