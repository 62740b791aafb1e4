/*
 * Builds FetchMyRewards objects for Dagger. get() takes a MyRewardsService from the single stored
 * provider and wraps it in a new FetchMyRewards through newInstance.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase;

import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchMyRewards_Factory implements Factory {
    private final Provider serviceProvider;

    public FetchMyRewards_Factory(Provider provider) {
        this.serviceProvider = provider;
    }

    public static FetchMyRewards_Factory create(Provider provider) {
        return new FetchMyRewards_Factory(provider);
    }

    /**
     * Lets callers that already hold a MyRewardsService build the object directly, without going
     * through a provider.
     */
    public static FetchMyRewards newInstance(MyRewardsService myRewardsService) {
        return new FetchMyRewards(myRewardsService);
    }

    @Override
    public FetchMyRewards get() {
        return newInstance((MyRewardsService) this.serviceProvider.get());
    }
}
