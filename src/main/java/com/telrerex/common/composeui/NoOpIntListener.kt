package com.telrerex.common.composeui

/** Default listener that ignores the value. */
internal val NoOpIntListener: (Int) -> Unit = {}
