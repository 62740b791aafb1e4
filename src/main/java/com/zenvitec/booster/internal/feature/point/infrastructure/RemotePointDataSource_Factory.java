package com.zenvitec.booster.internal.feature.point.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import hd.a_2;

public final class RemotePointDataSource_Factory implements Factory {
    private final a_2 apiProvider;
    private final a_2 baseUrlProvider;

    /**
     * Argument order matters: the first provider must yield the API and the second the String.
     * Both are cast only when get runs.
     */
    public RemotePointDataSource_Factory(a_2 provider, a_2 provider2) {
        this.apiProvider = provider;
        this.baseUrlProvider = provider2;
    }

    public static RemotePointDataSource_Factory create(a_2 provider, a_2 provider2) {
        return new RemotePointDataSource_Factory(provider, provider2);
    }

    public static RemotePointDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String str) {
        return new RemotePointDataSource(buzzBoosterApi, str);
    }

    @Override
    public RemotePointDataSource get() {
        // Both providers are queried on every call.
        return newInstance((BuzzBoosterApi) this.apiProvider.get(), (String) this.baseUrlProvider.get());
    }
}
