package com.telrerex.common.composeui

/**
 * Names three slots: tabs, divider and indicator, visible only in this file.
 */
private enum class TabSlots {
    Tabs, Divider, Indicator
}
