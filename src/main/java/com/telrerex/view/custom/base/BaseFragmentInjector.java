/*
 * Contract the fragment component implements so BaseFragment2.inject() can fill a BaseFragment.
 */
package com.telrerex.view.custom.base;

public interface BaseFragmentInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
