/*
 * Fills three use-case fields of an existing ExternalAuthProviderTickerManager: a current-provider
 * loader, an ad click count incrementer and an ad click count loader. The injector keeps one
 * Provider per field. injectMembers asks each provider for a value on every call and passes it to
 * a static inject method that writes one field. Building the injector through create or the
 * constructor only stores the providers, so the use cases are requested later, once per
 * injectMembers call.
 */
package com.zenvitec.buzzad.benefit.extauth.provider;

import com.zenvitec.buzzad.benefit.extauth.domain.usecase.IncrementExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAdClickCountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Its only state is the three final provider fields, so one injector can serve any number of
 * ticker managers.
 */
public final class ExternalAuthProviderTickerManager_MembersInjector implements MembersInjector<ExternalAuthProviderTickerManager> {
  private final Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider;

  private final Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider;

  private final Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider;

  public ExternalAuthProviderTickerManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider) {
    this.loadCurrentProviderUseCaseProvider = loadCurrentProviderUseCaseProvider;
    this.incrementAdClickCountUseCaseProvider = incrementAdClickCountUseCaseProvider;
    this.loadAdClickCountUseCaseProvider = loadAdClickCountUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ExternalAuthProviderTickerManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<IncrementExternalAuthAdClickCountUseCase> incrementAdClickCountUseCaseProvider,
      Provider<LoadExternalAuthAdClickCountUseCase> loadAdClickCountUseCaseProvider) {
    return new ExternalAuthProviderTickerManager_MembersInjector(loadCurrentProviderUseCaseProvider, incrementAdClickCountUseCaseProvider, loadAdClickCountUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderTickerManager instance) {
    // Writes happen in this order: current provider, then increment, then load. A failing get
    // leaves the later fields untouched while the earlier ones stay set.
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadCurrentProviderUseCaseProvider.get());
    injectIncrementExternalAuthAdClickCountUseCase(instance, incrementAdClickCountUseCaseProvider.get());
    injectLoadExternalAuthAdClickCountUseCase(instance, loadAdClickCountUseCaseProvider.get());
  }

  /**
   * Each static inject method writes one non-private field directly and can set one dependency
   * without touching the others, for instance to swap in a stub. No null check is made.
   */
  public static void injectIncrementExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      IncrementExternalAuthAdClickCountUseCase incrementExternalAuthAdClickCountUseCase) {
    instance.incrementExternalAuthAdClickCountUseCase = incrementExternalAuthAdClickCountUseCase;
  }

  public static void injectLoadExternalAuthAdClickCountUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthAdClickCountUseCase loadExternalAuthAdClickCountUseCase) {
    instance.loadExternalAuthAdClickCountUseCase = loadExternalAuthAdClickCountUseCase;
  }

  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderTickerManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }
}
