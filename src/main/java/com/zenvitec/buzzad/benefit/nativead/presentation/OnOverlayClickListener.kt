package com.zenvitec.buzzad.benefit.nativead.presentation

/** Told when the user taps a native ad's overlay. */
interface OnOverlayClickListener {
    fun onOverlayClick()
}
