/*
 * Builds GetMissionPackDetailUseCase for Dagger. The MissionPackRepository provider given to
 * create is resolved on each get, and newInstance passes the result to the use case constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMissionPackDetailUseCase_Factory implements Factory<GetMissionPackDetailUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public GetMissionPackDetailUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMissionPackDetailUseCase get() {
    // Since newInstance always calls new, two get calls return two distinct use cases, even if
    // they wrap the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetMissionPackDetailUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new GetMissionPackDetailUseCase_Factory(repositoryProvider);
  }

  public static GetMissionPackDetailUseCase newInstance(MissionPackRepository repository) {
    return new GetMissionPackDetailUseCase(repository);
  }
}
