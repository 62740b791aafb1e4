package com.zenvitec.booster.internal.feature.point.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import hd.a_2;

import ic.b_2;

public final class PointFragment_MembersInjector implements b_2 {
    private final a_2 imageLoaderProvider;
    private final a_2 viewModelFactoryProvider;

    public PointFragment_MembersInjector(a_2 provider, a_2 provider2) {
        this.imageLoaderProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    public static b_2 create(a_2 provider, a_2 provider2) {
        return new PointFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so PointFragment must keep imageLoader visible to this package.
     */
    public static void injectImageLoader(PointFragment pointFragment, ImageLoader imageLoader) {
        pointFragment.imageLoader = imageLoader;
    }

    public static void injectViewModelFactory(PointFragment pointFragment, PointViewModelFactory pointViewModelFactory) {
        pointFragment.viewModelFactory = pointViewModelFactory;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a PointFragment throws ClassCastException.
        injectMembers((PointFragment) instance);
    }

    /**
     * Fills the image loader first, then the view model factory. Each provider is queried on every
     * injection.
     */
    public void injectMembers(PointFragment pointFragment) {
        injectImageLoader(pointFragment, (ImageLoader) this.imageLoaderProvider.get());
        injectViewModelFactory(pointFragment, (PointViewModelFactory) this.viewModelFactoryProvider.get());
    }
}
