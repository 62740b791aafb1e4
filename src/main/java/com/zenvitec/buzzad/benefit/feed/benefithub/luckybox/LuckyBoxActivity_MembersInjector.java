/*
 * Fills the viewModelFactory field of a LuckyBoxActivity. injectMembers fetches a view-model
 * factory from the stored provider and writes it through injectViewModelFactory.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LuckyBoxActivity_MembersInjector implements MembersInjector<LuckyBoxActivity> {
  private final Provider<LuckyBoxActivityViewModelFactory> viewModelFactoryProvider;

  public LuckyBoxActivity_MembersInjector(
      Provider<LuckyBoxActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LuckyBoxActivity> create(
      Provider<LuckyBoxActivityViewModelFactory> viewModelFactoryProvider) {
    return new LuckyBoxActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LuckyBoxActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LuckyBoxActivity instance,
      LuckyBoxActivityViewModelFactory viewModelFactory) {
    // This writes the field directly from another class, so the field cannot be private. Any
    // earlier value is overwritten, and the field stays unset until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
