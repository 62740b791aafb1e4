/*
 * Builds and binds the filter chips in code. create makes a TextView of content width and 32dp
 * height, centred, with 12dp side padding. bind restyles that TextView from the item's isSelected
 * flag and sets its click. scrollToCenter moves the row that holds the chip so the chip sits in
 * the middle.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzresource.R

/** One filter chip: a rounded label, filled with the brand colour while it is selected. */
class BenefitHubFilterViewHolder(
    private val textView: TextView,
) : RecyclerView.ViewHolder(textView) {
    fun bind(
        item: BenefitHubFilterItem,
        onClick: (BenefitHubFilterItem) -> Unit,
    ) {
        val context = textView.context
        textView.text = item.name
        // Typeface, text colour and background are set in both branches, because a recycled holder
        // may still carry the previous item's selected look.
        textView.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.isSelected) R.color.zenvitec_color_gray_white else R.color.zenvitec_benefit_hub_text_default,
            ),
        )
        // Each bind makes a new GradientDrawable. Its 16dp radius is half the 32dp height, so both
        // ends are fully round. Selected chips get a brand fill with no stroke; the others get the
        // default fill and a 1dp border.
        textView.background =
            GradientDrawable().apply {
                cornerRadius = 16.toPxFloat(context)
                if (item.isSelected) {
                    setColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary))
                } else {
                    setColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default))
                    setStroke(1.toPxInt(context), ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_border_default))
                }
            }
        // The listener captures this bind's item, so a click always reports the item from the
        // latest bind.
        textView.setOnClickListener { onClick(item) }
    }

    /** Scrolls the filter row so that this chip stands in its middle. */
    fun scrollToCenter() {
        val recyclerView = itemView.parent as? RecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // The offset is half the free width. A 360px row and an 80px chip give 140px, so the chip
        // spans 140 to 220 and its centre sits at 180.
        layoutManager.scrollToPositionWithOffset(position, (recyclerView.width - itemView.width) / 2)
    }

    companion object {
        fun create(parent: ViewGroup): BenefitHubFilterViewHolder {
            val context = parent.context
            val textView =
                TextView(context).apply {
                    layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            32.toPxInt(context),
                        )
                    gravity = Gravity.CENTER
                    setPadding(12.toPxInt(context), 0, 12.toPxInt(context), 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            return BenefitHubFilterViewHolder(textView)
        }
    }
}
