/*
 * Builds PointViewModelFactory objects for Dagger by combining a FetchPoint from the first
 * provider with a String from the second. get() resolves both and passes them to newInstance,
 * which calls the constructor, so each call returns a new factory.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointViewModelFactory_Factory implements Factory {
    private final Provider pointProvider;
    private final Provider stringProvider;

    public PointViewModelFactory_Factory(Provider provider, Provider provider2) {
        this.pointProvider = provider;
        this.stringProvider = provider2;
    }

    public static PointViewModelFactory_Factory create(Provider provider, Provider provider2) {
        return new PointViewModelFactory_Factory(provider, provider2);
    }

    public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String str) {
        return new PointViewModelFactory(fetchPoint, str);
    }

    @Override
    public PointViewModelFactory get() {
        // Both casts depend on the providers having been passed to the constructor in FetchPoint,
        // then String, order.
        return newInstance((FetchPoint) this.pointProvider.get(), (String) this.stringProvider.get());
    }
}
