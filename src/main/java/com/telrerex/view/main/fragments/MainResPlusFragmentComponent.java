package com.telrerex.view.main.fragments;

/**
 * MainResPlusFragmentBase casts its generated component to this in order to inject itself.
 */
public interface MainResPlusFragmentComponent {

    void injectMainResPlusFragment(MainResPlusFragment mainResPlusFragment);
}
