/*
 * Supplies LuckyBoxActivityViewModelFactory objects to Dagger. create keeps providers for the
 * lucky box service, the feed remote config service and the total reward use case. get draws one
 * value from each and hands them to newInstance, which calls the constructor with service, remote
 * config and use case in that order.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckyBoxActivityViewModelFactory_Factory implements Factory<LuckyBoxActivityViewModelFactory> {
  private final Provider<LuckyBoxService> serviceProvider;

  private final Provider<FeedRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider;

  public LuckyBoxActivityViewModelFactory_Factory(Provider<LuckyBoxService> serviceProvider,
      Provider<FeedRemoteConfigService> remoteConfigServiceProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public LuckyBoxActivityViewModelFactory get() {
    // The argument order must match newInstance and the constructor. The three arguments have
    // different types, so a swapped order fails to compile rather than passing the wrong object.
    return newInstance(serviceProvider.get(), remoteConfigServiceProvider.get(), useCaseProvider.get());
  }

  public static LuckyBoxActivityViewModelFactory_Factory create(
      Provider<LuckyBoxService> serviceProvider,
      Provider<FeedRemoteConfigService> remoteConfigServiceProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> useCaseProvider) {
    return new LuckyBoxActivityViewModelFactory_Factory(serviceProvider, remoteConfigServiceProvider, useCaseProvider);
  }

  /**
   * Being static, this lets callers that already hold concrete values build the view-model factory
   * without providers. Each call constructs a new object.
   */
  public static LuckyBoxActivityViewModelFactory newInstance(LuckyBoxService service,
      FeedRemoteConfigService remoteConfigService, RemoteRetrieveTotalRewardUseCase useCase) {
    return new LuckyBoxActivityViewModelFactory(service, remoteConfigService, useCase);
  }
}
