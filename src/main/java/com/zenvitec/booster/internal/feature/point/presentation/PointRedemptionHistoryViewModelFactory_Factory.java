package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

import dagger.internal.Factory;

import hd.a_2;

public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory {
    private final a_2 historiesProvider;
    private final a_2 stringProvider;
    private final a_2 themeProvider;
    private final a_2 unitProvider;

    /**
     * Providers are taken by position, not by field order: first unit, second histories, third
     * theme, fourth the String. Swapped providers fail only at get time.
     */
    public PointRedemptionHistoryViewModelFactory_Factory(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        this.unitProvider = provider;
        this.historiesProvider = provider2;
        this.themeProvider = provider3;
        this.stringProvider = provider4;
    }

    public static PointRedemptionHistoryViewModelFactory_Factory create(a_2 provider, a_2 provider2, a_2 provider3, a_2 provider4) {
        return new PointRedemptionHistoryViewModelFactory_Factory(provider, provider2, provider3, provider4);
    }

    public static PointRedemptionHistoryViewModelFactory newInstance(FetchPointUnit fetchPointUnit, FetchPointRedemptionHistories fetchPointRedemptionHistories, FetchBrandColorTheme fetchBrandColorTheme, String str) {
        return new PointRedemptionHistoryViewModelFactory(fetchPointUnit, fetchPointRedemptionHistories, fetchBrandColorTheme, str);
    }

    @Override
    public PointRedemptionHistoryViewModelFactory get() {
        // Arguments follow the newInstance order: unit, histories, theme, String. A provider
        // yielding the wrong type throws ClassCastException here.
        return newInstance((FetchPointUnit) this.unitProvider.get(), (FetchPointRedemptionHistories) this.historiesProvider.get(), (FetchBrandColorTheme) this.themeProvider.get(), (String) this.stringProvider.get());
    }
}
