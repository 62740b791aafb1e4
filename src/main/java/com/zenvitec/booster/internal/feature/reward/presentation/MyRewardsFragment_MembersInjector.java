package com.zenvitec.booster.internal.feature.reward.presentation;

import hd.a_2;

import ic.b_2;

public final class MyRewardsFragment_MembersInjector implements b_2 {
    private final a_2 viewModelFactoryProvider;

    public MyRewardsFragment_MembersInjector(a_2 provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static b_2 create(a_2 provider) {
        return new MyRewardsFragment_MembersInjector(provider);
    }

    /**
     * Sets the field directly, so MyRewardsFragment must keep viewModelFactory visible to this
     * package.
     */
    public static void injectViewModelFactory(MyRewardsFragment myRewardsFragment, MyRewardsViewModelFactory myRewardsViewModelFactory) {
        myRewardsFragment.viewModelFactory = myRewardsViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // An instance that is not a MyRewardsFragment throws ClassCastException.
        injectMembers((MyRewardsFragment) instance);
    }

    public void injectMembers(MyRewardsFragment myRewardsFragment) {
        // The provider is queried afresh on each injection.
        injectViewModelFactory(myRewardsFragment, (MyRewardsViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
