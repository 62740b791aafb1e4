package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import dagger.internal.Factory;

import hd.a_2;

public final class PointViewModelFactory_Factory implements Factory {
    private final a_2 pointProvider;
    private final a_2 stringProvider;

    /**
     * The first provider must yield a FetchPoint and the second a String. Only the casts in get
     * check this order.
     */
    public PointViewModelFactory_Factory(a_2 provider, a_2 provider2) {
        this.pointProvider = provider;
        this.stringProvider = provider2;
    }

    public static PointViewModelFactory_Factory create(a_2 provider, a_2 provider2) {
        return new PointViewModelFactory_Factory(provider, provider2);
    }

    public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String str) {
        return new PointViewModelFactory(fetchPoint, str);
    }

    @Override
    public PointViewModelFactory get() {
        // Each call builds a new PointViewModelFactory.
        return newInstance((FetchPoint) this.pointProvider.get(), (String) this.stringProvider.get());
    }
}
