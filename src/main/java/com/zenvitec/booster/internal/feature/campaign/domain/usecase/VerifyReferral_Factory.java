/*
 * A Dagger Factory for the referral check. It caches nothing, and each get() reads the service
 * provider again. Any single-instance behavior for the @ReferralScope class would therefore have
 * to come from outside this factory. newInstance() is the direct constructor call.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new VerifyReferral over the referral service the provider gives.
 */
public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public VerifyReferral get() {
    return newInstance(referralServiceProvider.get());
  }

  public static VerifyReferral_Factory create(Provider<ReferralService> referralServiceProvider) {
    return new VerifyReferral_Factory(referralServiceProvider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
