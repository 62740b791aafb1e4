/*
 * Fills FeedPromotionView's viewModel field. injectMembers takes one view model from the provider
 * on each call and passes it to the static injectViewModel, which writes the field directly. That
 * field must therefore be visible from this package, and it stays unset until one of these methods
 * runs.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint;



import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model of a FeedPromotionView that was inflated or constructed outside the graph.
 */
public final class FeedPromotionView_MembersInjector implements MembersInjector<FeedPromotionView> {
  private final Provider<FeedPromotionViewModel> viewModelProvider;

  public FeedPromotionView_MembersInjector(
      Provider<FeedPromotionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedPromotionView> create(
      Provider<FeedPromotionViewModel> viewModelProvider) {
    return new FeedPromotionView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedPromotionView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FeedPromotionView instance, FeedPromotionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
