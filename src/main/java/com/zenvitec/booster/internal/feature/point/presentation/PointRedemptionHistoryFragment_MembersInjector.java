/*
 * Sets the viewModelFactory field of a PointRedemptionHistoryFragment from a single provider.
 * injectMembers asks the provider for a value each time it runs and assigns it through the static
 * helper, so injecting the same fragment twice replaces the earlier factory.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PointRedemptionHistoryFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public PointRedemptionHistoryFragment_MembersInjector(Provider provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector create(Provider provider) {
        return new PointRedemptionHistoryFragment_MembersInjector(provider);
    }

    public static void injectViewModelFactory(PointRedemptionHistoryFragment pointRedemptionHistoryFragment, PointRedemptionHistoryViewModelFactory pointRedemptionHistoryViewModelFactory) {
        // This is a direct field write, so the field must be visible from this package for the
        // assignment to compile.
        pointRedemptionHistoryFragment.viewModelFactory = pointRedemptionHistoryViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        injectMembers((PointRedemptionHistoryFragment) instance);
    }

    public void injectMembers(PointRedemptionHistoryFragment pointRedemptionHistoryFragment) {
        injectViewModelFactory(pointRedemptionHistoryFragment, (PointRedemptionHistoryViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
