/*
 * Dagger factory for CampaignViewModelFactory. It keeps six providers: campaign fetch, config
 * fetch, action service, user id, page-state update and page-state fetch. Each get() resolves all
 * six and passes them to newInstance, which calls the constructor. create is only a static wrapper
 * around the constructor. Nothing is resolved until get() is called.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new view-model factory from the six providers, in constructor order.
 */
public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  /**
   * The providers are stored unresolved. A provider that fails shows the failure only when get()
   * asks it, not when this factory is built.
   */
  private final Provider<FetchCampaign> fetchCampaignProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<CampaignActionService> campaignActionServiceProvider;

  /**
   * The user id is read again on every get(), so each view-model factory carries whatever id the
   * provider returns at that moment.
   */
  private final Provider<String> userIdProvider;

  private final Provider<UpdateCampaignPageState> updateCampaignPageStateProvider;

  private final Provider<FetchCampaignPageState> fetchCampaignPageStateProvider;

  public CampaignViewModelFactory_Factory(Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> campaignActionServiceProvider,
      Provider<String> userIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    this.fetchCampaignProvider = fetchCampaignProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.campaignActionServiceProvider = campaignActionServiceProvider;
    this.userIdProvider = userIdProvider;
    this.updateCampaignPageStateProvider = updateCampaignPageStateProvider;
    this.fetchCampaignPageStateProvider = fetchCampaignPageStateProvider;
  }

  @Override
  public CampaignViewModelFactory get() {
    // Each call asks every provider once, in the order fetchCampaign, config, action service, user
    // id, update state, fetch state. No result is kept here, so only scoped bindings are shared
    // between calls.
    return newInstance(fetchCampaignProvider.get(), fetchBuzzBoosterConfigProvider.get(), campaignActionServiceProvider.get(), userIdProvider.get(), updateCampaignPageStateProvider.get(), fetchCampaignPageStateProvider.get());
  }

  public static CampaignViewModelFactory_Factory create(Provider<FetchCampaign> fetchCampaignProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<CampaignActionService> campaignActionServiceProvider,
      Provider<String> userIdProvider,
      Provider<UpdateCampaignPageState> updateCampaignPageStateProvider,
      Provider<FetchCampaignPageState> fetchCampaignPageStateProvider) {
    // Wrapping only: no provider is called here.
    return new CampaignViewModelFactory_Factory(fetchCampaignProvider, fetchBuzzBoosterConfigProvider, campaignActionServiceProvider, userIdProvider, updateCampaignPageStateProvider, fetchCampaignPageStateProvider);
  }

  /**
   * This builds the view-model factory from values that are already available, with no providers
   * involved. The argument order must match the CampaignViewModelFactory constructor, because the
   * user id is the only String and every other argument is a distinct type.
   */
  public static CampaignViewModelFactory newInstance(FetchCampaign fetchCampaign, FetchBuzzBoosterConfig fetchBuzzBoosterConfig, CampaignActionService campaignActionService, String userId, UpdateCampaignPageState updateCampaignPageState, FetchCampaignPageState fetchCampaignPageState) {
    return new CampaignViewModelFactory(fetchCampaign, fetchBuzzBoosterConfig, campaignActionService, userId, updateCampaignPageState, fetchCampaignPageState);
  }
}
