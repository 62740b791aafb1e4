package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels of the context's screen (of the device's screen without a context). */
fun Number.toPxFloat(context: Context?): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics)

/** This many dp in whole pixels of the context's screen. */
fun Number.toPxInt(context: Context?): Int = toPxFloat(context).toInt()
