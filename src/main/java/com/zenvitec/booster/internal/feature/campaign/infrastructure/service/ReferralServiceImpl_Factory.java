/*
 * A Dagger Factory for the referral service, which needs only the API. create() wraps the provider
 * without reading it. get() reads the provider on every call and passes the result to
 * newInstance(), the bare constructor call also open to components that already hold an API.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new referral service over the API.
 */
public final class ReferralServiceImpl_Factory implements Factory<ReferralServiceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public ReferralServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public ReferralServiceImpl get() {
    return newInstance(buzzBoosterApiProvider.get());
  }

  public static ReferralServiceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new ReferralServiceImpl_Factory(buzzBoosterApiProvider);
  }

  public static ReferralServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi) {
    return new ReferralServiceImpl(buzzBoosterApi);
  }
}
