/*
 * Extended floating action button that wraps its context in the Material Components theme, so
 * Material attributes resolve even when the host theme lacks them. Tint and icon come from a
 * ZenvitecTheme, the global theme by default, and are applied again whenever setBuzzAdTheme
 * replaces it. onScroll switches between extended and shrunk around a fixed offset.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

internal class OptInAndShowPopButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = com.google.android.material.R.attr.extendedFloatingActionButtonStyle,
) : ExtendedFloatingActionButton(
        ContextThemeWrapper(
                context,
                com.google.android.material.R.style.Theme_MaterialComponents,
        ),
        attrs,
        defStyleAttr,
) {
    /**
     * Read once at construction; later changes to the global theme are not picked up unless
     * setBuzzAdTheme is called.
     */
    private var buzzAdTheme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme

    init {
        applyTheme()
    }

    private fun applyTheme() {
        backgroundTintList = ColorStateList.valueOf(buzzAdTheme.colorPrimary(context))
        icon = ContextCompat.getDrawable(context, buzzAdTheme.rewardIcon)
        invalidate()
    }

    /**
     * Offsets below 10 extend and 10 or more shrink; for example, 9 extends a shrunk button, while
     * 10 shrinks an extended one, and the isExtended checks make repeated calls in the same state
     * do nothing.
     */
    fun onScroll(calculatedVerticalScrollOffset: Int) {
        if (calculatedVerticalScrollOffset < 10 && !isExtended()) {
            extend()
        } else if (calculatedVerticalScrollOffset >= 10 && isExtended()) {
            shrink()
        }
    }

    fun setBuzzAdTheme(zenvitecTheme: ZenvitecTheme<*>) {
        buzzAdTheme = zenvitecTheme

        applyTheme()
    }

    companion object
}
