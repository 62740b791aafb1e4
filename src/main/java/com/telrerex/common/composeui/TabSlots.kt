package com.telrerex.common.composeui

/**
 * Names the three slots of VXScrollableTabRow: tabs, divider and indicator.
 */
internal enum class TabSlots {
    Tabs, Divider, Indicator
}
