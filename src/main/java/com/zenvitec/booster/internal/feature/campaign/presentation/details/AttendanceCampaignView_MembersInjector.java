/*
 * A Dagger MembersInjector for the view's lateinit imageLoader field. injectMembers() reads the
 * provider once per view and hands the result to injectImageLoader(). That static setter writes
 * the field directly, so the field must stay visible to this class for it to compile.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the image loader on a view that injects itself from BuzzBooster.getBuzzBoosterComponent().
 */
public final class AttendanceCampaignView_MembersInjector implements MembersInjector<AttendanceCampaignView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public AttendanceCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<AttendanceCampaignView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new AttendanceCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(AttendanceCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(AttendanceCampaignView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
