/*
 * Exposes ImageLoaderModule.Companion.providesImageLoader as a factory with no inputs, so one
 * shared factory instance from InstanceHolder serves every call to create().
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    // Throws a NullPointerException if the module method returns null, so a null image loader
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(
        ImageLoaderModule.Companion.providesImageLoader());
  }

  private abstract static class InstanceHolder {
    private static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
