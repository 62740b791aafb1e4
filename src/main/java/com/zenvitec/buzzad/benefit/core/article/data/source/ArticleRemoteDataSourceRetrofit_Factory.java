/*
 * Builds ArticleRemoteDataSourceRetrofit objects for Dagger from three providers: an Android
 * Context, a String passed on as the app id, and a Retrofit instance. get() resolves all three and
 * passes them to newInstance, which calls the constructor in the same order.
 */
package com.zenvitec.buzzad.benefit.core.article.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ArticleRemoteDataSourceRetrofit_Factory implements Factory<ArticleRemoteDataSourceRetrofit> {
  private final Provider<Context> contextProvider;

  /**
   * Its value reaches the data source as the appId argument. Which String binding is used is
   * decided by whoever passes this provider in.
   */
  private final Provider<String> stringProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ArticleRemoteDataSourceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleRemoteDataSourceRetrofit get() {
    return newInstance(contextProvider.get(), stringProvider.get(), retrofitProvider.get());
  }

  public static ArticleRemoteDataSourceRetrofit_Factory create(Provider<Context> contextProvider,
      Provider<String> stringProvider, Provider<Retrofit> retrofitProvider) {
    return new ArticleRemoteDataSourceRetrofit_Factory(contextProvider, stringProvider, retrofitProvider);
  }

  public static ArticleRemoteDataSourceRetrofit newInstance(Context context, String appId,
      Retrofit retrofit) {
    return new ArticleRemoteDataSourceRetrofit(context, appId, retrofit);
  }
}
