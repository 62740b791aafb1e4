/*
 * Dagger members injector for ReferralActivity. Each injectMembers call takes a
 * ReferralViewModelFactory from the provider and stores it through the static
 * injectViewModelFactory.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the referral view-model factory of the referral component.
 */
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  private final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

  public ReferralActivity_MembersInjector(Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReferralActivity> create(Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
    return new ReferralActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so the activity's viewModelFactory must be visible from this
   * package. A later call replaces the value.
   */
  public static void injectViewModelFactory(ReferralActivity instance, ReferralViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
