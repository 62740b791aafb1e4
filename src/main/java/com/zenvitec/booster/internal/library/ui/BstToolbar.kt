/*
 * Lays out a back button and a title in one vertically centred row, built in code rather than from
 * a layout. Titles come from a string resource, plain text or a ToolbarComponent, and callers
 * attach the back action through setIconOnClickListener.
 */
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent

/**
 * The booster screens' top bar: a back icon and a title.
 */
class BstToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Field initialisers run before init, so both views exist when init adds them.
     */
    private val iconButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        // A colour of 0 is fully transparent, so only the icon shows.
        setBackgroundColor(0)
        contentDescription = "back"
    }

    private val titleTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_default))
        textSize = 18f
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconButton)
        addView(titleTextView)
    }

    fun setTitle(@StringRes titleResId: Int) {
        titleTextView.setText(titleResId)
    }

    /**
     * Null leaves the title empty.
     */
    fun setTitle(title: CharSequence?) {
        titleTextView.text = title
    }

    fun setToolbarComponent(toolbarComponent: ToolbarComponent) {
        setTitle(toolbarComponent.title)
    }

    fun setIconOnClickListener(listener: OnClickListener?) {
        iconButton.setOnClickListener(listener)
    }
}
