package com.telrerex.view.main.fragments;

/**
 * Called with the fragment to fill its injected fields in one step.
 */
public interface ScorePlusFragmentComponent {

    void injectScorePlusFragment(ScorePlusFragment scorePlusFragment);
}
