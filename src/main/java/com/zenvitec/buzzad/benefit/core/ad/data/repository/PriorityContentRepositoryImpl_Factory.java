/*
 * Builds PriorityContentRepositoryImpl objects for Dagger from a PriorityContentDataSource
 * provider. get() pulls a source from the provider and hands it to newInstance, the one place that
 * calls the constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityContentRepositoryImpl_Factory implements Factory<PriorityContentRepositoryImpl> {
  private final Provider<PriorityContentDataSource> sourceProvider;

  public PriorityContentRepositoryImpl_Factory(Provider<PriorityContentDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PriorityContentRepositoryImpl get() {
    // The provider is asked on every call, so each get() returns a new repository wired to
    // whatever source the provider yields at that moment.
    return newInstance(sourceProvider.get());
  }

  public static PriorityContentRepositoryImpl_Factory create(
      Provider<PriorityContentDataSource> sourceProvider) {
    return new PriorityContentRepositoryImpl_Factory(sourceProvider);
  }

  public static PriorityContentRepositoryImpl newInstance(PriorityContentDataSource source) {
    return new PriorityContentRepositoryImpl(source);
  }
}
