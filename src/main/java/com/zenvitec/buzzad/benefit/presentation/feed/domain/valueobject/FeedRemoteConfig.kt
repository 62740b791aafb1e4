package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

/**
 * The benefit hub's config: its tabs, each a list of named filters with what they request.
 * isAutoLoadingEnabled tells whether the list loads its next page by itself at the end.
 */
class FeedRemoteConfig(
    val isAutoLoadingEnabled: Boolean,
    private val tabs: List<Tab>,
) {
    class Tab(val name: String, val filters: List<Pair<String, FeedRequestData>>)

    /** The request data of every filter of every tab. */
    val allRequestData: List<FeedRequestData>
        get() = tabs.flatMap { tab -> tab.filters.map { it.second } }

    /** The filter names of tab index (none for a tab that doesn't exist). */
    fun getFilterNames(index: Int): List<String> = tabs.getOrNull(index)?.filters?.map { it.first }.orEmpty()

    /** The request data of the filter of that name in tab index, or null. */
    fun getRequestData(index: Int, filterName: String): FeedRequestData? =
        tabs.getOrNull(index)?.filters?.firstOrNull { it.first == filterName }?.second
}
