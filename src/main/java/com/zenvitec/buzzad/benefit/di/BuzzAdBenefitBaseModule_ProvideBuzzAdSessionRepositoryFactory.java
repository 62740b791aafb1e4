/*
 * Turns BuzzAdBenefitBaseModule's provideBuzzAdSessionRepository into a Dagger factory that
 * derives the session repository from a BuzzAdBenefitCore. get() resolves the core and delegates
 * to the static provider method.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory implements Factory<BuzzAdSessionRepository> {
  private final Provider<BuzzAdBenefitCore> coreProvider;

  public BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory(
      Provider<BuzzAdBenefitCore> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public BuzzAdSessionRepository get() {
    return provideBuzzAdSessionRepository(coreProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory create(
      Provider<BuzzAdBenefitCore> coreProvider) {
    return new BuzzAdBenefitBaseModule_ProvideBuzzAdSessionRepositoryFactory(coreProvider);
  }

  public static BuzzAdSessionRepository provideBuzzAdSessionRepository(BuzzAdBenefitCore core) {
    // The module is reached through its INSTANCE field rather than through an injected module
    // object. A null result is rejected with a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideBuzzAdSessionRepository(core));
  }
}
