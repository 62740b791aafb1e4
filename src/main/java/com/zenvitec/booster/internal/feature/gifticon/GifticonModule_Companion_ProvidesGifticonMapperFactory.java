/*
 * Dagger factory for the module's mapper binding; it needs no inputs, so one shared factory
 * instance serves every request.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The gifticon mapper; it holds no state.
 */
public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory<GifticonMapper> {
  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GifticonMapper providesGifticonMapper() {
    // Calls the companion's provides method and fails at once if that returns null.
    return Preconditions.checkNotNullFromProvides(GifticonModule.Companion.providesGifticonMapper());
  }

  /**
   * The holder class delays creating the shared factory until create() first reads it.
   */
  private abstract static class InstanceHolder {
    private static final GifticonModule_Companion_ProvidesGifticonMapperFactory INSTANCE = new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }
}
