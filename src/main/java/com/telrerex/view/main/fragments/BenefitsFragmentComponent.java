package com.telrerex.view.main.fragments;

/**
 * BenefitsFragmentBase casts its generated component to this in order to inject itself.
 */
public interface BenefitsFragmentComponent {

    void injectBenefitsFragment(BenefitsFragment benefitsFragment);
}
