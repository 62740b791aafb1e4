package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AnyRes
import com.bumptech.glide.Glide
import com.zenvitec.lottie.LottieAnimationView

/**
 * Shows a campaign's icon or banner: a Lottie animation when the url names one (.json), else an
 * image. Without a url it shows the fallback resource, a raw Lottie file or a drawable.
 */
class ImageOrLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LottieAnimationView(context, attrs) {
    fun setUrl(url: String?, @AnyRes fallbackResId: Int) {
        when {
            url.isNullOrEmpty() -> showFallback(fallbackResId)
            url.substringBefore('?').endsWith(".json") -> {
                setFailureListener { showFallback(fallbackResId) }
                setAnimationFromUrl(url)
                playAnimation()
            }
            else -> Glide.with(this).load(url).error(fallbackResId).into(this)
        }
    }

    private fun showFallback(@AnyRes resId: Int) {
        if (resources.getResourceTypeName(resId) == "raw") {
            setAnimation(resId)
            playAnimation()
        } else {
            setImageResource(resId)
        }
    }
}
