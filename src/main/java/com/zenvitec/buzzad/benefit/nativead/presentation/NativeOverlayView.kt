package com.zenvitec.buzzad.benefit.nativead.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

/**
 * The overlay laid over a native ad that invites the user to the benefit hub: it shows the
 * content's description over the ad's height, and a tap goes to the click listener.
 */
class NativeOverlayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    private val descriptionView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
    }

    fun showOverlayIfPossible(
        content: NativeOverlayContent?,
        nativeAd: NativeAd,
        feedUnitId: String?,
        onOverlayClickListener: OnOverlayClickListener,
        height: Int,
    ) {
        if (content == null || feedUnitId == null) {
            setOverlayGone()
            return
        }
        descriptionView.text = content.description
        layoutParams = (layoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, height)).also { it.height = height }
        setOnClickListener { onOverlayClickListener.onOverlayClick() }
        visibility = View.VISIBLE
    }

    fun setOverlayGone() {
        setOnClickListener(null)
        visibility = View.GONE
    }
}
