// Stand-in for the benefit SDK's bundled (repackaged) copy of Lottie: hands on to
// com.airbnb.lottie, which the build serves.
package com.zenvitec.lottie

import android.content.Context
import android.util.AttributeSet

open class LottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : com.airbnb.lottie.LottieAnimationView(context, attrs)
