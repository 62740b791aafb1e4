/*
 * Builds MyRewardsViewModelFactory objects for Dagger from three providers, for a
 * FetchBuzzBoosterConfig, a FetchMyRewards and a String. get() reads them in that order and passes
 * them to newInstance, which calls the constructor, so each call creates a new factory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRewardsViewModelFactory_Factory implements Factory {
    private final Provider configProvider;
    private final Provider rewardsProvider;
    private final Provider stringProvider;

    /**
     * Fields are assigned in parameter order: config, rewards, then the String. create passes its
     * arguments through unchanged, so the same order applies there.
     */
    public MyRewardsViewModelFactory_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.configProvider = provider;
        this.rewardsProvider = provider2;
        this.stringProvider = provider3;
    }

    public static MyRewardsViewModelFactory_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MyRewardsViewModelFactory_Factory(provider, provider2, provider3);
    }

    /**
     * Static builder that works without providers, for code that already holds all three
     * dependencies.
     */
    public static MyRewardsViewModelFactory newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig, FetchMyRewards fetchMyRewards, String str) {
        return new MyRewardsViewModelFactory(fetchBuzzBoosterConfig, fetchMyRewards, str);
    }

    @Override
    public MyRewardsViewModelFactory get() {
        return newInstance((FetchBuzzBoosterConfig) this.configProvider.get(), (FetchMyRewards) this.rewardsProvider.get(), (String) this.stringProvider.get());
    }
}
