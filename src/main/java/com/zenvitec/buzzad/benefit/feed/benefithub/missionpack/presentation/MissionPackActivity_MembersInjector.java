/*
 * Supplies the mission pack activity's view model factory field. The instance keeps only a
 * provider; each injectMembers call asks it for a factory and passes the result to the static
 * injectViewModelFactory, which does the actual write. create merely wraps a provider in a new
 * instance.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MissionPackActivity_MembersInjector implements MembersInjector<MissionPackActivity> {
  private final Provider<MissionPackActivityViewModelFactory> viewModelFactoryProvider;

  public MissionPackActivity_MembersInjector(
      Provider<MissionPackActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MissionPackActivity> create(
      Provider<MissionPackActivityViewModelFactory> viewModelFactoryProvider) {
    return new MissionPackActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MissionPackActivity instance) {
    // A new get() is made on every call, so whether two activities share one factory depends on
    // how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /** Writes the field directly, so viewModelFactory must not be private. */
  public static void injectViewModelFactory(MissionPackActivity instance,
      MissionPackActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
