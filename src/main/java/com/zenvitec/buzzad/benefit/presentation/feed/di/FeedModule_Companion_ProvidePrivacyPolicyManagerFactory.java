/*
 * Supplies a PrivacyPolicyManager built by FeedModule.Companion from a grant use case and a UI use
 * case. The component calls the static method with its stored arguments. An instance made by
 * create instead reads both providers on every get(), so the result depends on what those
 * providers return at that moment, and no result is kept.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidePrivacyPolicyManagerFactory implements Factory<PrivacyPolicyManager> {
  private final Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider;

  private final Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider;

  public FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(
      Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider,
      Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    this.privacyPolicyGrantUseCaseProvider = privacyPolicyGrantUseCaseProvider;
    this.privacyPolicyUiUseCaseProvider = privacyPolicyUiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // Reads the grant use case first, then the UI use case; the two parameters have different
    // types, so swapping them would not compile.
    return providePrivacyPolicyManager(privacyPolicyGrantUseCaseProvider.get(), privacyPolicyUiUseCaseProvider.get());
  }

  public static FeedModule_Companion_ProvidePrivacyPolicyManagerFactory create(
      Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider,
      Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    return new FeedModule_Companion_ProvidePrivacyPolicyManagerFactory(privacyPolicyGrantUseCaseProvider, privacyPolicyUiUseCaseProvider);
  }

  public static PrivacyPolicyManager providePrivacyPolicyManager(
      PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase) {
    // A null from the module method throws NullPointerException here instead of reaching a caller.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase));
  }
}
