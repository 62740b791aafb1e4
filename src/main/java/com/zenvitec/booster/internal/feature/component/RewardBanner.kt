/*
 * Shows a RewardBannerComponent as a rounded horizontal strip of badge, title and description. It
 * does not implement ComponentView, so it takes its own component type, needs no type check and
 * sets no tap. The children are added once in init. renderView fills them and hides the badge or
 * the title when the component leaves it null.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/** A reward kind as a full-width banner: its name or badge, then a line about it. */
internal class RewardBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {
    private val badgeImageView = ImageView(context)
    private val titleTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
    }
    private val descriptionTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = 12.toPxInt(context)
        // Padding is on the sides only; the height comes from the children or from the parent's
        // layout params.
        setPadding(padding, 0, padding, 0)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
            cornerRadius = 8.toPxFloat(context)
        }
        addView(badgeImageView)
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { rightMargin = 8.toPxInt(context) })
        addView(descriptionTextView)
    }

    fun renderView(component: RewardBannerComponent) {
        titleTextView.text = component.title
        // GONE means a missing title also drops its right margin. An empty string still leaves the
        // title VISIBLE.
        titleTextView.visibility = if (component.title == null) GONE else VISIBLE
        badgeImageView.visibility = if (component.badgeResourceId == null) GONE else VISIBLE
        // With null nothing is set, and any old image stays hidden because the view is GONE.
        component.badgeResourceId?.let { badgeImageView.setImageResource(it) }
        descriptionTextView.text = component.description
    }
}
