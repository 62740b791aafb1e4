package com.zenvitec.buzzresource

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/** This context with a Material Components theme, for Material widgets made in code. */
fun Context.toThemedContext(): Context =
    ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light)

/** The SDK's snackbar look: a dark rounded bar with a margin on each side. */
fun materialStyle(snackbar: Snackbar, context: Context) {
    val density = context.resources.displayMetrics.density
    snackbar.view.background =
        GradientDrawable().apply {
            setColor(0xE6272833.toInt())
            cornerRadius = 8 * density
        }
    (snackbar.view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        val margin = (16 * density).toInt()
        it.setMargins(margin, it.topMargin, margin, margin)
        snackbar.view.layoutParams = it
    }
}
