package com.zenvitec.booster.internal.feature.point.presentation;

import hd.a_2;

import ic.b_2;

public final class PointRedemptionHistoryFragment_MembersInjector implements b_2 {
    private final a_2 viewModelFactoryProvider;

    public PointRedemptionHistoryFragment_MembersInjector(a_2 provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static b_2 create(a_2 provider) {
        return new PointRedemptionHistoryFragment_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so viewModelFactory on the fragment must stay accessible from
     * this package.
     */
    public static void injectViewModelFactory(PointRedemptionHistoryFragment pointRedemptionHistoryFragment, PointRedemptionHistoryViewModelFactory pointRedemptionHistoryViewModelFactory) {
        pointRedemptionHistoryFragment.viewModelFactory = pointRedemptionHistoryViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a PointRedemptionHistoryFragment throws ClassCastException
        // here.
        injectMembers((PointRedemptionHistoryFragment) instance);
    }

    /**
     * The provider is asked again on each injection.
     */
    public void injectMembers(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
        injectViewModelFactory(pointRedemptionHistoryFragment, (PointRedemptionHistoryViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
