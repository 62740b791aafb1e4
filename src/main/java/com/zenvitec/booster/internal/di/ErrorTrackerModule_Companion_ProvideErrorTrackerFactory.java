/*
 * Dagger factory for the SentryLight error tracker: each get() pulls a Context from its provider
 * and passes it to the module's companion provision method. The static create and
 * provideErrorTracker let component code build the factory or call the provision directly.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The error tracker, started for the given context.
 */
public final class ErrorTrackerModule_Companion_ProvideErrorTrackerFactory implements Factory<SentryLight> {
  private final Provider<Context> contextProvider;

  public ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SentryLight get() {
    return provideErrorTracker(contextProvider.get());
  }

  public static ErrorTrackerModule_Companion_ProvideErrorTrackerFactory create(Provider<Context> contextProvider) {
    return new ErrorTrackerModule_Companion_ProvideErrorTrackerFactory(contextProvider);
  }

  public static SentryLight provideErrorTracker(Context context) {
    // A null from the module method is turned into an immediate exception by
    // checkNotNullFromProvides instead of being handed on.
    return Preconditions.checkNotNullFromProvides(ErrorTrackerModule.Companion.provideErrorTracker(context));
  }
}
