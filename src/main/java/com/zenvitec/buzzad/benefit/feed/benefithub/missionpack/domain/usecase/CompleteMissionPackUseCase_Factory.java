/*
 * Builds CompleteMissionPackUseCase for Dagger from a MissionPackRepository. create wraps the
 * repository provider, and each get resolves it and passes it to newInstance, which calls the use
 * case constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteMissionPackUseCase_Factory implements Factory<CompleteMissionPackUseCase> {
  private final Provider<MissionPackRepository> repositoryProvider;

  public CompleteMissionPackUseCase_Factory(Provider<MissionPackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteMissionPackUseCase get() {
    // A fresh use case is made on every call. The repository it receives is whatever the provider
    // returns, which may be shared across calls.
    return newInstance(repositoryProvider.get());
  }

  public static CompleteMissionPackUseCase_Factory create(
      Provider<MissionPackRepository> repositoryProvider) {
    return new CompleteMissionPackUseCase_Factory(repositoryProvider);
  }

  public static CompleteMissionPackUseCase newInstance(MissionPackRepository repository) {
    return new CompleteMissionPackUseCase(repository);
  }
}
