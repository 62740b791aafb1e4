/*
 * Produces CompleteMissionTaskUseCase objects from a MissionPackRepository. The stored provider is
 * resolved on each get, and the result goes to newInstance, which invokes the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteMissionTaskUseCase_Factory implements Factory<CompleteMissionTaskUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public CompleteMissionTaskUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteMissionTaskUseCase get() {
    // newInstance always uses new, so callers never get a cached use case. Only the repository can
    // be reused, through the provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static CompleteMissionTaskUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new CompleteMissionTaskUseCase_Factory(repositoryProvider);
  }

  public static CompleteMissionTaskUseCase newInstance(MissionPackRepository repository) {
    return new CompleteMissionTaskUseCase(repository);
  }
}
