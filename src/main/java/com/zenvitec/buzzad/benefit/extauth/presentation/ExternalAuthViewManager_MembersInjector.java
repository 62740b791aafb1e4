/*
 * Fills the use-case fields of an already constructed ExternalAuthViewManager from seven stored
 * Provider objects. A caller builds the injector with create or the constructor, then calls
 * injectMembers on each manager. injectMembers asks every provider for a value and hands it to the
 * matching static inject method, which writes one field. The static methods can also be called
 * alone to set or replace a single field. Nothing is checked or cached here: each injectMembers
 * call asks every provider again and stores whatever it returns.
 */
package com.zenvitec.buzzad.benefit.extauth.presentation;

import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Its only state is the seven final provider fields, so one injector can be reused for any number
 * of managers.
 */
public final class ExternalAuthViewManager_MembersInjector implements MembersInjector<ExternalAuthViewManager> {
  /**
   * Each provider field feeds exactly one static inject method below. The constructor, create and
   * injectMembers all take the providers in the same order, which differs from the order of the
   * static methods.
   */
  private final Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider;

  private final Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider;

  private final Provider<GetExternalAuthAccountAuthorizationStateUseCase> accountAuthorizationStateUseCaseProvider;

  private final Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider;

  private final Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider;

  private final Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider;

  private final Provider<GetExternalAuthViewClosedObservableUseCase> viewClosedObservableUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no use case is requested until
   * injectMembers runs.
   */
  public ExternalAuthViewManager_MembersInjector(
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider,
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthAccountAuthorizationStateUseCase> accountAuthorizationStateUseCaseProvider,
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider,
      Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthViewClosedObservableUseCase> viewClosedObservableUseCaseProvider) {
    this.loadAccountIdUseCaseProvider = loadAccountIdUseCaseProvider;
    this.loadCurrentProviderUseCaseProvider = loadCurrentProviderUseCaseProvider;
    this.accountAuthorizationStateUseCaseProvider = accountAuthorizationStateUseCaseProvider;
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.resetAccountIdUseCaseProvider = resetAccountIdUseCaseProvider;
    this.resetCurrentProviderUseCaseProvider = resetCurrentProviderUseCaseProvider;
    this.viewClosedObservableUseCaseProvider = viewClosedObservableUseCaseProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<ExternalAuthViewManager> create(
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider,
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthAccountAuthorizationStateUseCase> accountAuthorizationStateUseCaseProvider,
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider,
      Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthViewClosedObservableUseCase> viewClosedObservableUseCaseProvider) {
    return new ExternalAuthViewManager_MembersInjector(loadAccountIdUseCaseProvider, loadCurrentProviderUseCaseProvider, accountAuthorizationStateUseCaseProvider, resetSessionUseCaseProvider, resetAccountIdUseCaseProvider, resetCurrentProviderUseCaseProvider, viewClosedObservableUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthViewManager instance) {
    // Fields are written in this fixed order. If a get call throws, the fields before it are
    // already set and the later ones keep their previous values.
    injectLoadExternalAuthAccountIdUseCase(instance, loadAccountIdUseCaseProvider.get());
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadCurrentProviderUseCaseProvider.get());
    injectGetExternalAuthAccountAuthorizationStateUseCase(instance, accountAuthorizationStateUseCaseProvider.get());
    // The session reset use case goes into the field provideResetExternalAuthSessionUsecase.
    // Renaming that field on the manager therefore means changing
    // injectProvideResetExternalAuthSessionUsecase as well.
    injectProvideResetExternalAuthSessionUsecase(instance, resetSessionUseCaseProvider.get());
    injectResetExternalAuthAccountIdUseCase(instance, resetAccountIdUseCaseProvider.get());
    injectResetExternalAuthCurrentProviderUseCase(instance, resetCurrentProviderUseCaseProvider.get());
    injectGetExternalAuthViewClosedObservableUseCase(instance, viewClosedObservableUseCaseProvider.get());
  }

  /**
   * Each static inject method assigns a field directly, so those fields must not be private on
   * ExternalAuthViewManager. No null check is made, and a null argument is stored as is.
   */
  public static void injectGetExternalAuthAccountAuthorizationStateUseCase(
      ExternalAuthViewManager instance,
      GetExternalAuthAccountAuthorizationStateUseCase getExternalAuthAccountAuthorizationStateUseCase) {
    instance.getExternalAuthAccountAuthorizationStateUseCase = getExternalAuthAccountAuthorizationStateUseCase;
  }

  /**
   * This field holds the use case for the view-closed observable and is written last by
   * injectMembers.
   */
  public static void injectGetExternalAuthViewClosedObservableUseCase(
      ExternalAuthViewManager instance,
      GetExternalAuthViewClosedObservableUseCase getExternalAuthViewClosedObservableUseCase) {
    instance.getExternalAuthViewClosedObservableUseCase = getExternalAuthViewClosedObservableUseCase;
  }

  public static void injectLoadExternalAuthAccountIdUseCase(
      ExternalAuthViewManager instance,
      LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase) {
    instance.loadExternalAuthAccountIdUseCase = loadExternalAuthAccountIdUseCase;
  }

  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthViewManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }

  /**
   * The parameter is named after the target field and not after its type,
   * ResetExternalAuthSessionUseCase.
   */
  public static void injectProvideResetExternalAuthSessionUsecase(
      ExternalAuthViewManager instance,
      ResetExternalAuthSessionUseCase provideResetExternalAuthSessionUsecase) {
    instance.provideResetExternalAuthSessionUsecase = provideResetExternalAuthSessionUsecase;
  }

  /**
   * The account id reset use case is written right after the session reset use case in
   * injectMembers.
   */
  public static void injectResetExternalAuthAccountIdUseCase(
      ExternalAuthViewManager instance,
      ResetExternalAuthAccountIdUseCase resetExternalAuthAccountIdUseCase) {
    instance.resetExternalAuthAccountIdUseCase = resetExternalAuthAccountIdUseCase;
  }

  /**
   * The current-provider reset use case is written just before the view-closed observable use case
   * in injectMembers.
   */
  public static void injectResetExternalAuthCurrentProviderUseCase(
      ExternalAuthViewManager instance,
      ResetExternalAuthCurrentProviderUseCase resetExternalAuthCurrentProviderUseCase) {
    instance.resetExternalAuthCurrentProviderUseCase = resetExternalAuthCurrentProviderUseCase;
  }
}
