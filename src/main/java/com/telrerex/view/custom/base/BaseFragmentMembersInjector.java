/*
 * Fills a BaseFragment's apiHelper and wakeupViewModel from two Providers. create() or the
 * constructor stores them, then injectMembers calls get() on each in that order, casts the result
 * and assigns it through the static setters.
 */
package com.telrerex.view.custom.base;

import com.telrerex.base.WakeupViewModel;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BaseFragmentMembersInjector implements MembersInjector {
    private final Provider apiHelperProvider;
    private final Provider wakeupViewModelProvider;

    /**
     * Both parameters are raw Provider, so passing them in the opposite order compiles but fails
     * with ClassCastException in injectMembers.
     */
    public BaseFragmentMembersInjector(Provider apiHelperProvider, Provider wakeupViewModelProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.wakeupViewModelProvider = wakeupViewModelProvider;
    }

    public static MembersInjector create(Provider apiHelperProvider, Provider wakeupViewModelProvider) {
        return new BaseFragmentMembersInjector(apiHelperProvider, wakeupViewModelProvider);
    }

    public static void injectApiHelper(BaseFragment baseFragment, ApiHelper apiHelper) {
        baseFragment.apiHelper = apiHelper;
    }

    public static void injectWakeupViewModel(BaseFragment baseFragment, WakeupViewModel wakeupViewModel) {
        baseFragment.wakeupViewModel = wakeupViewModel;
    }

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not a BaseFragment fails this cast before either field is set.
        injectMembers((BaseFragment) obj);
    }

    public void injectMembers(BaseFragment baseFragment) {
        injectApiHelper(baseFragment, (ApiHelper) this.apiHelperProvider.get());
        injectWakeupViewModel(baseFragment, (WakeupViewModel) this.wakeupViewModelProvider.get());
    }
}
