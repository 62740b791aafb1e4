/*
 * Dagger factory for AuthorizeReferral, which needs only a ReferralService. The static create
 * wraps a service provider. Each get() asks that provider for a service.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new AuthorizeReferral over the referral service the provider gives.
 */
public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    return newInstance(referralServiceProvider.get());
  }

  public static AuthorizeReferral_Factory create(Provider<ReferralService> referralServiceProvider) {
    return new AuthorizeReferral_Factory(referralServiceProvider);
  }

  /**
   * Lets component code build the use case straight from a service it already holds, without going
   * through the provider.
   */
  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
