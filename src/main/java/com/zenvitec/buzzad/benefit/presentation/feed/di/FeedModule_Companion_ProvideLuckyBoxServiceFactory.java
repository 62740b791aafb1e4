/*
 * Supplies a LuckyBoxService built by FeedModule.Companion from a FeedConfig, either through the
 * static provideLuckyBoxService or through a factory instance whose get() first reads the config
 * from its provider. Nothing is cached, so each call is a new call into the module.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvideLuckyBoxServiceFactory implements Factory<LuckyBoxService> {
  private final Provider<FeedConfig> feedConfigProvider;

  public FeedModule_Companion_ProvideLuckyBoxServiceFactory(
      Provider<FeedConfig> feedConfigProvider) {
    this.feedConfigProvider = feedConfigProvider;
  }

  @Override
  public LuckyBoxService get() {
    return provideLuckyBoxService(feedConfigProvider.get());
  }

  public static FeedModule_Companion_ProvideLuckyBoxServiceFactory create(
      Provider<FeedConfig> feedConfigProvider) {
    return new FeedModule_Companion_ProvideLuckyBoxServiceFactory(feedConfigProvider);
  }

  public static LuckyBoxService provideLuckyBoxService(FeedConfig feedConfig) {
    // Throws NullPointerException if the module returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.provideLuckyBoxService(feedConfig));
  }
}
