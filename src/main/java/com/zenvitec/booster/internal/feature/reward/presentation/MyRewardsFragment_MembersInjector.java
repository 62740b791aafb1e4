/*
 * Writes a MyRewardsViewModelFactory into a MyRewardsFragment's viewModelFactory field.
 * injectMembers asks the provider for a value on every call and assigns it through the static
 * helper.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyRewardsFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public MyRewardsFragment_MembersInjector(Provider provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new MyRewardsFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(MyRewardsFragment myRewardsFragment, MyRewardsViewModelFactory myRewardsViewModelFactory) {
        myRewardsFragment.viewModelFactory = myRewardsViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // This is the untyped entry point from MembersInjector. It casts and delegates, so passing
        // any other object throws ClassCastException.
        injectMembers((MyRewardsFragment) instance);
    }

    public void injectMembers(MyRewardsFragment myRewardsFragment) {
        injectViewModelFactory(myRewardsFragment, (MyRewardsViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
