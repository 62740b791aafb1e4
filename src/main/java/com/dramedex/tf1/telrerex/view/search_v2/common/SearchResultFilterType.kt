package com.dramedex.tf1.telrerex.view.search_v2.common

/**
 * The filter a search result was last narrowed by. Stored by name in table_recent_search_history
 * and sent between screens by ordinal, so the order stays fixed.
 */
enum class SearchResultFilterType {
    SEARCH_FILTER_ALL,
    SEARCH_FILTER_AVAILABLE_RESERVATION,
    SEARCH_FILTER_LOW_GUARANTEE,
    SEARCH_FILTER_CASH_BACK,
    SEARCH_FILTER_DETAIL_AREA,
    SEARCH_FILTER_TIMEZONE,
    SEARCH_FILTER_GREEN_FEE,
    SEARCH_FILTER_VISITOR_COUNT,
    SEARCH_FILTER_HOLE_COUNT,
    SEARCH_FILTER_EVENT,
    SEARCH_FILTER_PAYMENT,
    TEE_TIME_CON_RESULT_SUCCESS,
    TEE_TIME_CON_RESULT_FAILED
}
