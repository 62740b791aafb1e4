/*
 * Supplies SetHasVisitedMissionPackUseCase objects around a MissionPackRepository. The stored
 * provider is resolved on each get, and newInstance passes the repository to the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasVisitedMissionPackUseCase_Factory implements Factory<SetHasVisitedMissionPackUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public SetHasVisitedMissionPackUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHasVisitedMissionPackUseCase get() {
    // Each call builds a separate use case. Whether it shares a repository with the matching Get
    // use case depends on the provider binding.
    return newInstance(repositoryProvider.get());
  }

  public static SetHasVisitedMissionPackUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new SetHasVisitedMissionPackUseCase_Factory(repositoryProvider);
  }

  public static SetHasVisitedMissionPackUseCase newInstance(MissionPackRepository repository) {
    return new SetHasVisitedMissionPackUseCase(repository);
  }
}
