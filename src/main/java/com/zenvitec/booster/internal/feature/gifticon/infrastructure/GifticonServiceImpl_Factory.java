/*
 * Dagger factory for GifticonServiceImpl: create() keeps the three providers, get() resolves them
 * in constructor order, and newInstance builds directly.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new gifticon service over the API, the mapper and the app key.
 */
public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  private final Provider<GifticonMapper> gifticonMapperProvider;

  /**
   * The app key arrives as a plain String; the qualifier on the service's constructor parameter
   * decides which String binding the component passes here.
   */
  private final Provider<String> appKeyProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<GifticonMapper> gifticonMapperProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.gifticonMapperProvider = gifticonMapperProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    // Each call asks all three providers again, so a new service is built every time, with a new
    // mapper as well, because GifticonModule's mapper binding has no scope.
    return newInstance(buzzBoosterApiProvider.get(), gifticonMapperProvider.get(), appKeyProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<GifticonMapper> gifticonMapperProvider,
      Provider<String> appKeyProvider) {
    return new GifticonServiceImpl_Factory(buzzBoosterApiProvider, gifticonMapperProvider, appKeyProvider);
  }

  public static GifticonServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi, GifticonMapper gifticonMapper, String appKey) {
    return new GifticonServiceImpl(buzzBoosterApi, gifticonMapper, appKey);
  }
}
