/*
 * Dagger gives a new GlideImageLoader each time an ImageLoader is injected.
 */
package com.zenvitec.booster.internal.library.imageloader

import dagger.Module
import dagger.Provides

@Module
abstract class ImageLoaderModule {
    @Module
    companion object {
        @Provides
        fun providesImageLoader(): ImageLoader = GlideImageLoader()
    }
}
