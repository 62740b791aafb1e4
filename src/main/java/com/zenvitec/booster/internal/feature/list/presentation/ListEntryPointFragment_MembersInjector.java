/*
 * Fills the viewModelFactory and imageLoader fields of an existing ListEntryPointFragment instead
 * of constructing one. injectMembers takes one value from each provider and writes it through the
 * two static setters, which can also be called on their own to set a single field.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
  private final Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ListEntryPointFragment_MembersInjector(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ListEntryPointFragment> create(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ListEntryPointFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    // The view-model factory is set before the image loader. Each call to injectMembers fetches
    // values from the providers again and replaces whatever the fragment held.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(ListEntryPointFragment instance,
      ListEntryPointViewModelFactory viewModelFactory) {
    // Another class assigns this field directly, so the fragment field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
