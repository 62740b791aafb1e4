/*
 * Builds a native ad card in code and binds ads into it. onCreateView creates the views and keeps
 * them in lateinit fields. onBindView builds a NativeAdViewBinder over those fields and binds the
 * ad, and onDestroyView unbinds it. One instance serves one view tree, because a second
 * onCreateView overwrites the fields.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import com.zenvitec.buzzresource.R

/**
 * The benefit hub's plain native ad item: the ad's media over its icon, title and description,
 * all of it clickable. onCreateView must run before the other calls.
 */
class DefaultBenefitHubAdViewAdapter : BenefitHubAdViewAdapter {
    private lateinit var nativeAdView: NativeAdView
    private lateinit var mediaView: MediaView
    private lateinit var iconImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var descriptionTextView: TextView
    /**
     * Holds the binder of the ad bound now; it is null before the first bind and after
     * onDestroyView.
     */
    private var nativeAdViewBinder: NativeAdViewBinder? = null

    override fun onCreateView(
        context: Context,
        parent: ViewGroup,
    ): View {
        // 16dp of padding on all four sides of the card's content.
        val side = 16.toPxInt(context)
        mediaView =
            MediaView(context).apply {
                // Full width and a fixed 180dp height, so the card's height does not depend on the
                // size of the media.
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 180.toPxInt(context))
            }
        iconImageView =
            ImageView(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(32.toPxInt(context), 32.toPxInt(context)).apply {
                        marginEnd = 8.toPxInt(context)
                    }
            }
        titleTextView =
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_text_title))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        descriptionTextView =
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_text_subtle))
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
        val texts =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 lets the text column take whatever width is left in the
                // row after the 32dp icon and its 8dp end margin.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                addView(titleTextView)
                addView(descriptionTextView)
            }
        val infoRow =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, 8.toPxInt(context), 0, 0)
                addView(iconImageView)
                addView(texts)
            }
        val content =
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(side, side, side, side)
                addView(mediaView)
                addView(infoRow)
            }
        nativeAdView =
            NativeAdView(context).apply {
                // RecyclerView.LayoutParams, because this view is the item view handed back to the
                // list adapter.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(content)
            }
        return nativeAdView
    }

    override fun getNativeAdView(): NativeAdView = nativeAdView

    override fun onBindView(nativeAd: NativeAd) {
        // A new binder is built on every bind over the same views. The clickable view is
        // nativeAdView's first child, the padded content layout, so a tap anywhere in the card
        // counts as an ad click.
        val binder =
            NativeAdViewBinder
                .Builder(nativeAdView, mediaView)
                .addClickableView(nativeAdView.getChildAt(0))
                .iconImageView(iconImageView)
                .titleTextView(titleTextView)
                .descriptionTextView(descriptionTextView)
                .build()
        binder.bind(nativeAd)
        // Stored so that onDestroyView can unbind it later.
        nativeAdViewBinder = binder
    }

    /** Empties the views of the bound ad, if any. */
    override fun onDestroyView() {
        nativeAdViewBinder?.unbind()
        nativeAdViewBinder = null
    }
}
