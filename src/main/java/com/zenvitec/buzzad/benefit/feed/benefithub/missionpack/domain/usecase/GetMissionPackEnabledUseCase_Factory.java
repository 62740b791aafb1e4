/*
 * Produces GetMissionPackEnabledUseCase objects from a MissionPackRepository. get resolves the
 * stored provider and hands the repository to newInstance, which invokes the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMissionPackEnabledUseCase_Factory implements Factory<GetMissionPackEnabledUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public GetMissionPackEnabledUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMissionPackEnabledUseCase get() {
    // No instance is cached here: each call yields a new use case, while reuse of the repository
    // is left to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetMissionPackEnabledUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new GetMissionPackEnabledUseCase_Factory(repositoryProvider);
  }

  public static GetMissionPackEnabledUseCase newInstance(MissionPackRepository repository) {
    return new GetMissionPackEnabledUseCase(repository);
  }
}
