/*
 * Shows a message in a rounded, colored PopupWindow beside an anchor view. The Builder resolves
 * colors from resources, keeps the side and the bias, and build() fixes them in an instance.
 * show() can then be called for any anchor and makes a new popup each time.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

/**
 * A bubble of text shown next to a view (below it with the tail on top, or above it); a tap
 * anywhere closes it. horizontalBias places it along the anchor, 0 left to 1 right.
 */
internal class TooltipView private constructor(
    private val context: Context,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val tailPosition: TailPosition,
    private val horizontalBias: Float,
) {
    enum class TailPosition { TOP, BOTTOM }

    fun show(anchor: View, message: String) {
        val padding = 12.toPxInt(context)
        val textView = TextView(context).apply {
            text = message
            setTextColor(textColor)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(backgroundColor)
                cornerRadius = 8.toPxFloat(context)
            }
        }
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        textView.setOnClickListener { popup.dismiss() }
        // Measuring first makes the text's size known for the offsets below. UNSPECIFIED lets it
        // take its natural width and height.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Example: an anchor 200px wide, text 120px wide and bias 0.5 give x = 40, which centers
        // the text. Text wider than the anchor makes x negative and shifts the popup left.
        val x = ((anchor.width - textView.measuredWidth) * horizontalBias).toInt()
        // A dropdown starts below the anchor. For BOTTOM the popup moves up by the anchor's height
        // plus its own, ending with its bottom at the anchor's top.
        val y = if (tailPosition == TailPosition.TOP) 0 else -(anchor.height + textView.measuredHeight)
        popup.showAsDropDown(anchor, x, y, Gravity.START)
    }

    class Builder(private val context: Context) {
        private var backgroundColor = 0
        private var textColor = 0
        private var tailPosition = TailPosition.TOP
        private var horizontalBias = 0.5f

        fun backgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColor = ContextCompat.getColor(context, colorRes) }

        fun textColorRes(@ColorRes colorRes: Int) = apply { textColor = ContextCompat.getColor(context, colorRes) }

        fun tailPosition(tailPosition: TailPosition) = apply { this.tailPosition = tailPosition }

        fun horizontalBias(horizontalBias: Float) = apply { this.horizontalBias = horizontalBias }

        fun build() = TooltipView(context, backgroundColor, textColor, tailPosition, horizontalBias)
    }
}
