/*
 * Dagger module that supplies a new GifticonMapper from its companion on every request, since the
 * binding has no scope.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonMapper
import dagger.Module
import dagger.Provides

@Module
internal abstract class GifticonModule {
    companion object {
        @Provides
        fun providesGifticonMapper(): GifticonMapper = GifticonMapper()
    }
}
