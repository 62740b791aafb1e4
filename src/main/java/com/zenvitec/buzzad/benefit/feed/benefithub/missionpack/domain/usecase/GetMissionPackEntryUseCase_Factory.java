/*
 * Creates GetMissionPackEntryUseCase instances for Dagger. create keeps a MissionPackRepository
 * provider, and each get resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMissionPackEntryUseCase_Factory implements Factory<GetMissionPackEntryUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public GetMissionPackEntryUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMissionPackEntryUseCase get() {
    // Each call returns a new use case object. Whether two of them share a repository is decided
    // by how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetMissionPackEntryUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new GetMissionPackEntryUseCase_Factory(repositoryProvider);
  }

  public static GetMissionPackEntryUseCase newInstance(MissionPackRepository repository) {
    return new GetMissionPackEntryUseCase(repository);
  }
}
