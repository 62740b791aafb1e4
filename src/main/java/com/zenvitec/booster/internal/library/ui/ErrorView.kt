/*
 * A text view that centres its text in the supportive colour. Its message can be read or set as a
 * string, or set from a string resource.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R

/**
 * The booster screens' error and empty state: one centred line of text.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))
    }

    /**
     * Reads back whatever text is shown, including text set through setMessage(Int). Setting null
     * empties the view, so the getter then returns an empty string.
     */
    var message: String?
        get() = text?.toString()
        set(value) {
            text = value
        }

    fun setMessage(@StringRes messageResId: Int) {
        setText(messageResId)
    }
}
