/*
 * Builds ExternalAuthViewModel objects by constructor injection from eight stored Provider
 * objects. get pulls one value from every provider and passes them to newInstance, which calls the
 * ExternalAuthViewModel constructor, so each get call yields a new view model. create and the
 * constructor only store the providers, and no dependency is requested until get runs. newInstance
 * can also be called directly with ready-made use cases to build a view model without any
 * providers.
 */
package com.zenvitec.buzzad.benefit.extauth.presentation.viewmodel;

import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase;
import com.zenvitec.buzzad.benefit.extauth.bi.ExtauthEventTracker;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthAccountUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.GetExternalAuthProvidersUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SaveExternalAuthAccountIdUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SaveExternalAuthCurrentProviderUseCase;
import com.zenvitec.buzzad.benefit.extauth.domain.usecase.SetExternalAuthViewClosedUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike a MembersInjector, this factory creates the object itself rather than filling the fields
 * of one that already exists.
 */
public final class ExternalAuthViewModel_Factory implements Factory<ExternalAuthViewModel> {
  /**
   * The eight provider fields follow the parameter order of the ExternalAuthViewModel constructor,
   * and get and newInstance must keep that order.
   */
  private final Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider;

  private final Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider;

  private final Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider;

  private final Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider;

  private final Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider;

  private final Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider;

  private final Provider<ExtauthEventTracker> eventTrackerProvider;

  private final Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider;

  /**
   * Only stores the providers and calls none of them here.
   */
  public ExternalAuthViewModel_Factory(
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider,
      Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider,
      Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider,
      Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider,
      Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider,
      Provider<ExtauthEventTracker> eventTrackerProvider,
      Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider) {
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.saveAccountIdUseCaseProvider = saveAccountIdUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getProvidersUseCaseProvider = getProvidersUseCaseProvider;
    this.saveCurrentProviderUseCaseProvider = saveCurrentProviderUseCaseProvider;
    this.setViewClosedUseCaseProvider = setViewClosedUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.setPointInfoUseCaseProvider = setPointInfoUseCaseProvider;
  }

  @Override
  public ExternalAuthViewModel get() {
    // The providers are queried left to right in constructor order. If one throws, no view model
    // is built, and the values already fetched are left unused.
    return newInstance(resetSessionUseCaseProvider.get(), saveAccountIdUseCaseProvider.get(), getAccountUseCaseProvider.get(), getProvidersUseCaseProvider.get(), saveCurrentProviderUseCaseProvider.get(), setViewClosedUseCaseProvider.get(), eventTrackerProvider.get(), setPointInfoUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor but returns the concrete factory type.
   */
  public static ExternalAuthViewModel_Factory create(
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider,
      Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider,
      Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider,
      Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider,
      Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider,
      Provider<ExtauthEventTracker> eventTrackerProvider,
      Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider) {
    return new ExternalAuthViewModel_Factory(resetSessionUseCaseProvider, saveAccountIdUseCaseProvider, getAccountUseCaseProvider, getProvidersUseCaseProvider, saveCurrentProviderUseCaseProvider, setViewClosedUseCaseProvider, eventTrackerProvider, setPointInfoUseCaseProvider);
  }

  /**
   * A plain constructor call with no checks, so null arguments reach the view model unchanged. The
   * event tracker and the point-info use case come last, after the six external-auth use cases.
   */
  public static ExternalAuthViewModel newInstance(
      ResetExternalAuthSessionUseCase resetSessionUseCase,
      SaveExternalAuthAccountIdUseCase saveAccountIdUseCase,
      GetExternalAuthAccountUseCase getExternalAuthAccountUseCase,
      GetExternalAuthProvidersUseCase getExternalAuthProvidersUseCase,
      SaveExternalAuthCurrentProviderUseCase saveCurrentProviderUseCase,
      SetExternalAuthViewClosedUsecase setExternalAuthViewClosedUsecase,
      ExtauthEventTracker eventTracker, SetPointInfoUsecase setPointInfoUsecase) {
    return new ExternalAuthViewModel(resetSessionUseCase, saveAccountIdUseCase, getExternalAuthAccountUseCase, getExternalAuthProvidersUseCase, saveCurrentProviderUseCase, setExternalAuthViewClosedUsecase, eventTracker, setPointInfoUsecase);
  }
}
