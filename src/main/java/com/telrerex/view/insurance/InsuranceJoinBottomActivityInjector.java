package com.telrerex.view.insurance;

/**
 * Injection entry point that fills the fields of a given InsuranceJoinBottomActivity.
 */
public interface InsuranceJoinBottomActivityInjector {
    void injectInsuranceJoinBottomActivity(InsuranceJoinBottomActivity insuranceJoinBottomActivity);
}
