/*
 * Creates PriorityContentDataSourceRetrofit objects for Dagger from a PriorityContentApi provider.
 * get() goes through the static newInstance, so code outside the component can build one the same
 * way.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote;

import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriorityContentDataSourceRetrofit_Factory implements Factory<PriorityContentDataSourceRetrofit> {
  private final Provider<PriorityContentApi> apiProvider;

  public PriorityContentDataSourceRetrofit_Factory(Provider<PriorityContentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PriorityContentDataSourceRetrofit get() {
    // Nothing is cached here, so each call fetches the API from its provider and constructs a new
    // data source.
    return newInstance(apiProvider.get());
  }

  public static PriorityContentDataSourceRetrofit_Factory create(
      Provider<PriorityContentApi> apiProvider) {
    return new PriorityContentDataSourceRetrofit_Factory(apiProvider);
  }

  public static PriorityContentDataSourceRetrofit newInstance(PriorityContentApi api) {
    return new PriorityContentDataSourceRetrofit(api);
  }
}
