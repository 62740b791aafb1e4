package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context

/** Opens a unit's screen, telling it the entry point it was opened from. */
abstract class BuzzAdNavigator {
    var entryPoint: EntryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)

    abstract val unitId: String

    abstract fun open(context: Context)
}
