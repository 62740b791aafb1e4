/*
 * Supplies GetHasVisitedMissionPackUseCase objects built around a MissionPackRepository. get
 * resolves the stored provider and forwards the repository to newInstance, which calls the
 * constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHasVisitedMissionPackUseCase_Factory implements Factory<GetHasVisitedMissionPackUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public GetHasVisitedMissionPackUseCase_Factory(
      Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHasVisitedMissionPackUseCase get() {
    // Every invocation creates a separate use case. Repository sharing between those use cases
    // depends only on the provider binding, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetHasVisitedMissionPackUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new GetHasVisitedMissionPackUseCase_Factory(repositoryProvider);
  }

  public static GetHasVisitedMissionPackUseCase newInstance(MissionPackRepository repository) {
    return new GetHasVisitedMissionPackUseCase(repository);
  }
}
