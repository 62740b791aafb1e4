/*
 * Produces ListEntryPointViewModelFactory objects from a FetchListEntryPoints use case and a
 * String, each taken from its provider when get runs. create stores the two providers, get
 * resolves them in order, and newInstance simply calls the constructor.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListEntryPointViewModelFactory_Factory implements Factory<ListEntryPointViewModelFactory> {
  private final Provider<FetchListEntryPoints> pointsProvider;

  /**
   * This provider is matched by type only, so the String bound in the graph becomes the second
   * constructor argument.
   */
  private final Provider<String> stringProvider;

  public ListEntryPointViewModelFactory_Factory(Provider<FetchListEntryPoints> pointsProvider,
      Provider<String> stringProvider) {
    this.pointsProvider = pointsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ListEntryPointViewModelFactory get() {
    return newInstance(pointsProvider.get(), stringProvider.get());
  }

  public static ListEntryPointViewModelFactory_Factory create(
      Provider<FetchListEntryPoints> pointsProvider, Provider<String> stringProvider) {
    return new ListEntryPointViewModelFactory_Factory(pointsProvider, stringProvider);
  }

  public static ListEntryPointViewModelFactory newInstance(FetchListEntryPoints points,
      String string) {
    return new ListEntryPointViewModelFactory(points, string);
  }
}
