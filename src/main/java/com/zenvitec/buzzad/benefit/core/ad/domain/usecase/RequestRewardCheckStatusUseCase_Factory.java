/*
 * Builds RequestRewardCheckStatusUseCase objects for Dagger from a RewardRepository provider.
 * get() resolves the repository and passes it through newInstance, which calls the constructor.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRewardCheckStatusUseCase_Factory implements Factory<RequestRewardCheckStatusUseCase> {
  private final Provider<RewardRepository> repositoryProvider;

  public RequestRewardCheckStatusUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRewardCheckStatusUseCase get() {
    // Keeps no instance, so each call returns a new use case bound to the repository the provider
    // gives at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RequestRewardCheckStatusUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider) {
    return new RequestRewardCheckStatusUseCase_Factory(repositoryProvider);
  }

  public static RequestRewardCheckStatusUseCase newInstance(RewardRepository repository) {
    return new RequestRewardCheckStatusUseCase(repository);
  }
}
