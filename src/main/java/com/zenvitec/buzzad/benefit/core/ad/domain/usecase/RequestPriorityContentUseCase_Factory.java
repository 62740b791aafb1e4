/*
 * Gives Dagger a way to build RequestPriorityContentUseCase from a PriorityContentRepository.
 * create() wraps the provider, get() resolves it, and newInstance performs the construction.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPriorityContentUseCase_Factory implements Factory<RequestPriorityContentUseCase> {
  private final Provider<PriorityContentRepository> repositoryProvider;

  public RequestPriorityContentUseCase_Factory(
      Provider<PriorityContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPriorityContentUseCase get() {
    // The provider is queried on each get() rather than in the constructor, so creating the
    // factory itself needs no repository, and each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPriorityContentUseCase_Factory create(
      Provider<PriorityContentRepository> repositoryProvider) {
    return new RequestPriorityContentUseCase_Factory(repositoryProvider);
  }

  public static RequestPriorityContentUseCase newInstance(PriorityContentRepository repository) {
    return new RequestPriorityContentUseCase(repository);
  }
}
