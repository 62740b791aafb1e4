/*
 * Dagger factory for FetchCampaignPageState: each get() asks the provider for a CampaignRepository
 * and builds the use case over it. The static create wraps the provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new FetchCampaignPageState over the repository the provider gives.
 */
public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  private final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaignPageState_Factory(campaignRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds. No caching happens
   * here, so each call returns a distinct instance.
   */
  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
