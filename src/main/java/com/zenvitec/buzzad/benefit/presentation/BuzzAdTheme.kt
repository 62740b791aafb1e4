/*
 * Theme type with a copy constructor that hands another theme to the inherited apply, plus a
 * mutable shared default instance.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdTheme() : ZenvitecTheme<BuzzAdTheme>() {
    constructor(buzzAdTheme: BuzzAdTheme) : this() {
        apply(buzzAdTheme)
    }

    companion object {
        @JvmStatic
        var globalTheme: BuzzAdTheme = BuzzAdTheme()
    }
}
