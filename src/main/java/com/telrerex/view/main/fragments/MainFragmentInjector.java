/*
 * Declares the method the component uses to fill a MainFragment.
 */
package com.telrerex.view.main.fragments;

public interface MainFragmentInjector{
    void injectMainFragment(MainFragment fragment);
}
