/*
 * Builds MyRewardsServiceImpl objects for Dagger from a BuzzBoosterApi provider and a String
 * provider. get() reads them in that order and passes both to newInstance, so each call constructs
 * a new service.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsServiceImpl_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider stringProvider;

    public MyRewardsServiceImpl_Factory(Provider provider, Provider provider2) {
        this.apiProvider = provider;
        this.stringProvider = provider2;
    }

    public static MyRewardsServiceImpl_Factory create(Provider provider, Provider provider2) {
        return new MyRewardsServiceImpl_Factory(provider, provider2);
    }

    public static MyRewardsServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String str) {
        return new MyRewardsServiceImpl(buzzBoosterApi, str);
    }

    @Override
    public MyRewardsServiceImpl get() {
        // A provider that returns the wrong type fails here with ClassCastException, not when the
        // factory is created.
        return newInstance((BuzzBoosterApi) this.apiProvider.get(), (String) this.stringProvider.get());
    }
}
