/*
 * A Dagger Factory for the FetchCampaign use case. create() wraps the repository provider without
 * reading it, and get() reads that provider only when it is called. newInstance() is the plain
 * constructor call, which get() uses and which a component already holding a repository can call
 * directly.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new FetchCampaign over the repository the provider gives.
 */
public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaign_Factory create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaign_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
