/*
 * Derives an IsRestrictedByFamiliesPolicyUseCase from a BuzzAdBenefitCore via
 * BuzzAdBenefitBaseModule. This is the type ArticlesLoader_MembersInjector assigns to
 * ArticlesLoader. get() resolves the core and delegates to the static provider method.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory implements Factory<IsRestrictedByFamiliesPolicyUseCase> {
  private final Provider<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory(
      Provider<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public IsRestrictedByFamiliesPolicyUseCase get() {
    return provideIsRestrictedByFamiliesPolicyUseCase(coreProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory create(
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory(coreProvider);
  }

  public static IsRestrictedByFamiliesPolicyUseCase provideIsRestrictedByFamiliesPolicyUseCase(
      BuzzAdBenefitCore core) {
    // The module's singleton INSTANCE does the work. A null from it raises a NullPointerException,
    // so this path never hands a null policy use case to a consumer.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideIsRestrictedByFamiliesPolicyUseCase(core));
  }
}
