/*
 * Creates GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase instances for Dagger. create
 * stores a MissionPackRepository provider. get asks that provider for a repository and passes it
 * to newInstance, which calls the use case constructor. No other state is kept between calls.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory implements Factory<GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory(
      Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase get() {
    // The repository is fetched at call time rather than when the factory is built. Each returned
    // use case therefore sees whatever repository the binding yields at that moment, while the use
    // case itself is always new.
    return newInstance(repositoryProvider.get());
  }

  public static GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase_Factory(repositoryProvider);
  }

  public static GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase newInstance(
      MissionPackRepository repository) {
    return new GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(repository);
  }
}
