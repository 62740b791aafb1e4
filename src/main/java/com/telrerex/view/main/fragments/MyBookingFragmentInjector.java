/*
 * Declares the method the component uses to fill a MyBookingFragment.
 */
package com.telrerex.view.main.fragments;

public interface MyBookingFragmentInjector{
    void injectMyBookingFragment(MyBookingFragment frag);
}
