/*
 * Styles a text view in code as a centered pill with a fixed text and text color, 16 by 8 padding
 * on the sides and ends, and a rounded background filled with the brand primary color. Because
 * init runs after the superclass constructor has applied attrs, these values replace the same
 * attributes given in XML.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.presentation.feed.R

/** The pill under the benefit hub's header that invites the user to scroll down to more points. */
class BenefitHubMorePointView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : AppCompatTextView(context, attrs) {
        init {
            gravity = Gravity.CENTER
            setText(R.string.zenvitec_feed_benefit_hub_scroll_inducer)
            setTextColor(ContextCompat.getColor(context, R.color.zenvitec_color_gray_white))
            val horizontal = 16.toPxInt(context)
            val vertical = 8.toPxInt(context)
            setPadding(horizontal, vertical, horizontal, vertical)
            // A new GradientDrawable is made for each view, so setting its color or radius never
            // touches another instance's background.
            background =
                GradientDrawable().apply {
                    cornerRadius = 20.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
                }
        }
    }
