/*
 * Supplies the string the module derives from a context. get() takes the context from its provider
 * and delegates to the module. Nothing is cached here, so each get() asks the module again, and a
 * null from the module becomes a NullPointerException.
 */
package com.zenvitec.booster.internal.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The device uuid the events are sent under.
 */
public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    // Takes the context as given, with no check here on which context it is.
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
  }
}
