/*
 * Supplies CreativeSupplementServiceImpl objects for Dagger by pairing a BuzzCoviAgent with a
 * BuzzAdSessionRepository. get() resolves both providers and passes them to newInstance, the one
 * place that calls the constructor, so the static method and the factory always build the service
 * the same way.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service;

import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativeSupplementServiceImpl_Factory implements Factory<CreativeSupplementServiceImpl> {
  private final Provider<BuzzCoviAgent> agentProvider;

  private final Provider<BuzzAdSessionRepository> repositoryProvider;

  public CreativeSupplementServiceImpl_Factory(Provider<BuzzCoviAgent> agentProvider,
      Provider<BuzzAdSessionRepository> repositoryProvider) {
    this.agentProvider = agentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreativeSupplementServiceImpl get() {
    // The agent provider is resolved before the repository provider, matching the constructor's
    // parameter order. No instance is kept, so every call builds a new service.
    return newInstance(agentProvider.get(), repositoryProvider.get());
  }

  public static CreativeSupplementServiceImpl_Factory create(
      Provider<BuzzCoviAgent> agentProvider, Provider<BuzzAdSessionRepository> repositoryProvider) {
    return new CreativeSupplementServiceImpl_Factory(agentProvider, repositoryProvider);
  }

  public static CreativeSupplementServiceImpl newInstance(BuzzCoviAgent agent,
      BuzzAdSessionRepository repository) {
    return new CreativeSupplementServiceImpl(agent, repository);
  }
}
