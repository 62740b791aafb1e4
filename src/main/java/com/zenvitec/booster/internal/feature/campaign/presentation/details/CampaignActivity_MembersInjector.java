/*
 * Dagger members injector for CampaignActivity. Each injectMembers call takes a
 * CampaignViewModelFactory from the provider and passes it to the static injectViewModelFactory,
 * which stores it on the activity.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the campaign view-model factory of the user component.
 */
public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // The provider's binding decides whether the factory is new or shared. Nothing is cached in
    // this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct field write, so the activity's viewModelFactory must be visible from this
   * package. A later call overwrites the value.
   */
  public static void injectViewModelFactory(CampaignActivity instance, CampaignViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
