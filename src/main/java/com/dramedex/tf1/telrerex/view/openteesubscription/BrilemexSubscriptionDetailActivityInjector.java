/*
 * Declares the single method that fills a BrilemexSubscriptionDetailActivity.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription;

public interface BrilemexSubscriptionDetailActivityInjector{
    void injectBrilemexSubscriptionDetailActivity(BrilemexSubscriptionDetailActivity activity);
}
