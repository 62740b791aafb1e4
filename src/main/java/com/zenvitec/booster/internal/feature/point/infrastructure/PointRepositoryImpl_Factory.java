/*
 * Builds PointRepositoryImpl objects for Dagger. get() takes a RemotePointDataSource from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() call
 * returns a new repository.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory {
    private final Provider dataSourceProvider;

    public PointRepositoryImpl_Factory(Provider provider) {
        this.dataSourceProvider = provider;
    }

    public static PointRepositoryImpl_Factory create(Provider provider) {
        return new PointRepositoryImpl_Factory(provider);
    }

    public static PointRepositoryImpl newInstance(RemotePointDataSource remotePointDataSource) {
        return new PointRepositoryImpl(remotePointDataSource);
    }

    @Override
    public PointRepositoryImpl get() {
        // The raw Provider returns Object, so this cast throws ClassCastException if the bound
        // provider yields another type.
        return newInstance((RemotePointDataSource) this.dataSourceProvider.get());
    }
}
