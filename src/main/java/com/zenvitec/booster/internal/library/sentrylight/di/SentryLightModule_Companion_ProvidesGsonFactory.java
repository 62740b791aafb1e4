/*
 * Supplies the Gson used by the Sentry component from SentryLightModule's companion, with no
 * inputs. The component wraps it in DoubleCheck, so one Gson is shared per component.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SentryLightModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static SentryLightModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(
        SentryLightModule.Companion.providesGson());
  }

  /**
   * Holds the single factory instance, which is created when create() first reads it.
   */
  private abstract static class InstanceHolder {
    private static final SentryLightModule_Companion_ProvidesGsonFactory INSTANCE = new SentryLightModule_Companion_ProvidesGsonFactory();
  }
}
