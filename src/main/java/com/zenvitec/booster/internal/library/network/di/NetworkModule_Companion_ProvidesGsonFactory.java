/*
 * Supplies the Gson instance from NetworkModule's companion with no inputs, so one lazily created
 * factory in InstanceHolder serves every caller of create().
 */
package com.zenvitec.booster.internal.library.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static NetworkModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.providesGson());
  }

  /**
   * The nested holder class delays building the factory until create() first reads INSTANCE.
   */
  private abstract static class InstanceHolder {
    private static final NetworkModule_Companion_ProvidesGsonFactory INSTANCE = new NetworkModule_Companion_ProvidesGsonFactory();
  }
}
