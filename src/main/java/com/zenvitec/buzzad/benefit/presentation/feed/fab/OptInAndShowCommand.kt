package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context

/** What the feed's opt-in button does: opts the user in to the pop of a feed unit and shows it. */
fun interface OptInAndShowCommand {
    fun execute(context: Context, feedUnitId: String)
}
