/*
 * Builds PointRedemptionHistoryViewModelFactory objects for Dagger from four providers, for a
 * FetchPointUnit, a FetchPointRedemptionHistories, a FetchBrandColorTheme and a String. get()
 * resolves all four and passes them to newInstance in constructor order, so each call returns a
 * new view model factory.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory {
    private final Provider historiesProvider;
    private final Provider stringProvider;
    private final Provider themeProvider;
    private final Provider unitProvider;

    /**
     * Field declaration order differs from parameter order: provider goes to unitProvider,
     * provider2 to historiesProvider, provider3 to themeProvider and provider4 to stringProvider.
     * Callers of create must pass the providers in that sequence, or the casts in get() fail.
     */
    public PointRedemptionHistoryViewModelFactory_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.unitProvider = provider;
        this.historiesProvider = provider2;
        this.themeProvider = provider3;
        this.stringProvider = provider4;
    }

    public static PointRedemptionHistoryViewModelFactory_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new PointRedemptionHistoryViewModelFactory_Factory(provider, provider2, provider3, provider4);
    }

    public static PointRedemptionHistoryViewModelFactory newInstance(FetchPointUnit fetchPointUnit, FetchPointRedemptionHistories fetchPointRedemptionHistories, FetchBrandColorTheme fetchBrandColorTheme, String str) {
        return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, str);
    }

    @Override
    public PointRedemptionHistoryViewModelFactory get() {
        // Providers are read in constructor order: unit, histories, theme, then the String.
        return newInstance((FetchPointUnit) this.unitProvider.get(), (FetchPointRedemptionHistories) this.historiesProvider.get(), (FetchBrandColorTheme) this.themeProvider.get(), (String) this.stringProvider.get());
    }
}
