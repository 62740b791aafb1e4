package com.dramedex.tf1.telrerex.view.withdrawal;

/**
 * Injection entry point that fills the fields of a given WithDrawalActivity.
 */
public interface WithDrawalComponent {
    void injectWithDrawalActivity(WithDrawalActivity withDrawalActivity);
}
