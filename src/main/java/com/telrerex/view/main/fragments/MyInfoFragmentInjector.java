/*
 * Declares the method the component uses to fill a MyInfoFragment.
 */
package com.telrerex.view.main.fragments;

public interface MyInfoFragmentInjector{
    void injectMyInfoFragment(MyInfoFragment fragment);
}
