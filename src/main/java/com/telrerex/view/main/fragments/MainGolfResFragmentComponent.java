package com.telrerex.view.main.fragments;

/**
 * MainGolfResFragmentBase casts its generated component to this in order to inject itself.
 */
public interface MainGolfResFragmentComponent {

    void injectMainGolfResFragment(MainGolfResFragment mainGolfResFragment);
}
