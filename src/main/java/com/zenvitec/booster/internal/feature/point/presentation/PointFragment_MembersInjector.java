/*
 * Fills the injectable fields of an existing PointFragment. injectMembers reads the image loader
 * provider, then the view model factory provider, and writes each result into the fragment through
 * the static inject helpers. These values are set on the fragment after it is built, not passed to
 * its constructor.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PointFragment_MembersInjector implements MembersInjector {
    private final Provider imageLoaderProvider;
    private final Provider viewModelFactoryProvider;

    /**
     * The first provider must yield an ImageLoader and the second a PointViewModelFactory, because
     * injectMembers casts them in that order.
     */
    public PointFragment_MembersInjector(Provider provider, Provider provider2) {
        this.imageLoaderProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new PointFragment_MembersInjector(provider, provider2);
    }

    public static void injectImageLoader(PointFragment pointFragment, ImageLoader imageLoader) {
        pointFragment.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(PointFragment pointFragment, PointViewModelFactory pointViewModelFactory) {
        pointFragment.viewModelFactory = pointViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridges the untyped MembersInjector method to the typed overload, so any argument that
        // is not a PointFragment throws ClassCastException here.
        injectMembers((PointFragment) instance);
    }

    public void injectMembers(PointFragment pointFragment) {
        injectImageLoader(pointFragment, (ImageLoader) this.imageLoaderProvider.get());
        injectViewModelFactory(pointFragment, (PointViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
