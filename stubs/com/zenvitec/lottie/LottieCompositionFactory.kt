// Stand-in for the benefit SDK's bundled (repackaged) copy of Lottie: hands on to
// com.airbnb.lottie, which the build serves.
package com.zenvitec.lottie

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieTask

object LottieCompositionFactory {
    @JvmStatic
    fun fromUrl(context: Context, url: String, cacheKey: String?): LottieTask<LottieComposition> =
        com.airbnb.lottie.LottieCompositionFactory.fromUrl(context, url, cacheKey)
}
