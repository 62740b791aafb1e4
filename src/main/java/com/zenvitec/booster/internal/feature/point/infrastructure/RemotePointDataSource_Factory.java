/*
 * Builds RemotePointDataSource objects for Dagger from two providers: one for the BuzzBoosterApi
 * client and one for a String that becomes the second constructor argument. get() reads both
 * providers in turn and passes the results to newInstance, which builds a new data source on each
 * call.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePointDataSource_Factory implements Factory {
    private final Provider apiProvider;
    private final Provider baseUrlProvider;

    /**
     * Argument order matters: get() casts the first provider's value to BuzzBoosterApi and the
     * second's to String.
     */
    public RemotePointDataSource_Factory(Provider provider, Provider provider2) {
        this.apiProvider = provider;
        this.baseUrlProvider = provider2;
    }

    public static RemotePointDataSource_Factory create(Provider provider, Provider provider2) {
        return new RemotePointDataSource_Factory(provider, provider2);
    }

    public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String str) {
        return new RemotePointDataSource(buzzBoosterApi, str);
    }

    @Override
    public RemotePointDataSource get() {
        return newInstance((BuzzBoosterApi) this.apiProvider.get(), (String) this.baseUrlProvider.get());
    }
}
