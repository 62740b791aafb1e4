/*
 * Builds SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase objects for Dagger. create stores a
 * MissionPackRepository provider. get takes a repository from it and passes it to newInstance,
 * which calls the use case constructor. The factory keeps no state beyond that provider.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory implements Factory<SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory(
      Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase get() {
    // The provider is read on every call and a new use case is always built. If the repository
    // binding is shared, this use case and the matching Get use case work on the same repository
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory(repositoryProvider);
  }

  public static SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase newInstance(
      MissionPackRepository repository) {
    return new SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(repository);
  }
}
