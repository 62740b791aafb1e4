/*
 * Dagger members injector for CampaignResultView. injectMembers takes one ImageLoader from the
 * provider and hands it to the static injectImageLoader.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the image loader on a view that injects itself from BuzzBooster.getBuzzBoosterComponent().
 */
public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Once this runs, the view's lateinit imageLoader is initialized and renderView can load images.
   * The field is written directly, so it must stay visible in this package.
   */
  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
