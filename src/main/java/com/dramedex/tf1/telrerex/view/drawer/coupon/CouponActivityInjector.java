/*
 * Declares the single call through which a component fills a CouponActivity's fields.
 */
package com.dramedex.tf1.telrerex.view.drawer.coupon;

public interface CouponActivityInjector {
    void injectCouponActivity(CouponActivity activity);
}
