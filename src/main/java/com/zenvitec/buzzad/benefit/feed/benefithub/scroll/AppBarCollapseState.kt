package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

/** Whether the benefit hub's app bar shows fully, is scrolled away, or is in between. */
enum class AppBarCollapseState {
    EXPANDED,
    COLLAPSED,
    IDLE,
}
