/*
 * Keeps an in-memory, process-wide map from unit ID to feed theme. A unit without an entry,
 * including one removed or cleared, gets BuzzAdFeed.defaultFeedTheme, which is read again on each
 * lookup.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

internal object FeedThemeManager {
    private val themesByUnitId = mutableMapOf<String, BuzzAdFeedTheme>()

    @JvmStatic
    fun get(unitId: String): BuzzAdFeedTheme {
        return themesByUnitId[unitId] ?: BuzzAdFeed.defaultFeedTheme
    }

    @JvmStatic
    fun set(unitId: String, theme: BuzzAdFeedTheme) {
        themesByUnitId[unitId] = theme
    }

    @JvmStatic
    fun remove(unitId: String) {
        themesByUnitId.remove(unitId)
    }

    @JvmStatic
    fun clear() {
        themesByUnitId.clear()
    }
}
