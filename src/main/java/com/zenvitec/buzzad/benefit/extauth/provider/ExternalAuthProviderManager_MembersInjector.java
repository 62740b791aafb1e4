/*
 * Fills two use-case fields of an existing ExternalAuthProviderManager: the loader for the current
 * provider and the loader for the account id. injectMembers fetches one value from each stored
 * Provider and hands it to the matching static inject method, which assigns the field directly.
 * Those methods can also be called on their own.
 */
package com.zenvitec.buzzad.benefit.extauth.provider;

import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Its only state is the two final provider fields, so the injector can be reused for many
 * managers.
 */
public final class ExternalAuthProviderManager_MembersInjector implements MembersInjector<ExternalAuthProviderManager> {
  private final Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider;

  private final Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider;

  public ExternalAuthProviderManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider) {
    this.loadCurrentProviderUseCaseProvider = loadCurrentProviderUseCaseProvider;
    this.loadAccountIdUseCaseProvider = loadAccountIdUseCaseProvider;
  }

  public static MembersInjector<ExternalAuthProviderManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider) {
    return new ExternalAuthProviderManager_MembersInjector(loadCurrentProviderUseCaseProvider, loadAccountIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderManager instance) {
    // The current-provider loader is set first and the account id loader second. If the first get
    // throws, neither field changes.
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadCurrentProviderUseCaseProvider.get());
    injectLoadExternalAuthAccountIdUseCase(instance, loadAccountIdUseCaseProvider.get());
  }

  /**
   * Assigns straight to the field, so that field must not be private on
   * ExternalAuthProviderManager. No null check is made.
   */
  public static void injectLoadExternalAuthAccountIdUseCase(
      ExternalAuthProviderManager instance,
      LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase) {
    instance.loadExternalAuthAccountIdUseCase = loadExternalAuthAccountIdUseCase;
  }

  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }
}
