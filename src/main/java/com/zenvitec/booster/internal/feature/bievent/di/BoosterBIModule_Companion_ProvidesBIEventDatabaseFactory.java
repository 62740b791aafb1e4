/*
 * Dagger factory for the BI event database: each get() takes a Context from its provider and
 * passes it to the module's companion method. The static create and providesBIEventDatabase let
 * component code build the factory or call the provision directly. This factory does not cache, so
 * sharing depends on how the component wraps it.
 */
package com.zenvitec.booster.internal.feature.bievent.di;

import android.content.Context;
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The shared BI event database of the given context.
 */
public final class BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory implements Factory<BIEventDatabase> {
  private final Provider<Context> contextProvider;

  public BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BIEventDatabase get() {
    return providesBIEventDatabase(contextProvider.get());
  }

  public static BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory create(Provider<Context> contextProvider) {
    return new BoosterBIModule_Companion_ProvidesBIEventDatabaseFactory(contextProvider);
  }

  public static BIEventDatabase providesBIEventDatabase(Context context) {
    // checkNotNullFromProvides makes a null database fail here instead of at the first query.
    return Preconditions.checkNotNullFromProvides(BoosterBIModule.Companion.providesBIEventDatabase(context));
  }
}
