/*
 * Dagger factory that builds the local compute-total-reward use case from a feed config and a feed
 * item loader manager, each supplied by its own provider. The constructor and create only store
 * the two providers. get() resolves them and hands both values to the static
 * providesLocalComputeTotalRewardUseCase, which forwards them to the module's companion method.
 * Callers that already hold the values can call that static method directly.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory implements Factory<LocalComputeTotalRewardUseCase> {
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  public FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory(
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
  }

  @Override
  public LocalComputeTotalRewardUseCase get() {
    // Each call resolves both providers again and calls the module method again. Any caching
    // depends on how the graph wraps this factory.
    return providesLocalComputeTotalRewardUseCase(feedConfigProvider.get(), feedItemLoaderManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory create(
      Provider<FeedConfig> feedConfigProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider) {
    return new FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory(feedConfigProvider, feedItemLoaderManagerProvider);
  }

  public static LocalComputeTotalRewardUseCase providesLocalComputeTotalRewardUseCase(FeedConfig feedConfig, FeedItemLoaderManager feedItemLoaderManager) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesLocalComputeTotalRewardUseCase(feedConfig, feedItemLoaderManager));
  }
}
