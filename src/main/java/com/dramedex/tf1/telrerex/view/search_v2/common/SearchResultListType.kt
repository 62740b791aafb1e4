package com.dramedex.tf1.telrerex.view.search_v2.common

/**
 * How the search result screen lists its rows: by golf club or by tee time.
 */
enum class SearchResultListType {
    GOLF_CLUB_LIST,
    TEE_TIME_LIST
}
