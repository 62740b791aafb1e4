/*
 * Writes a loader from the provider into GifticonActivity's lateinit field; until this runs, the
 * image load in onCreate would throw on the unset field.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the image loader of the gifticon screen.
 */
public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    // The provider is asked on every injection, so a recreated activity gets whatever loader the
    // binding supplies at that moment.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so a component can set the field directly.
   */
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
