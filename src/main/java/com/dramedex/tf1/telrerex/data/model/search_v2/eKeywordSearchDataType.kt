/*
 * Gives each keyword search kind an order value. UNDEFINED uses Integer.MAX_VALUE, so it ranks
 * last when sorted by order.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

enum class eKeywordSearchDataType(var order: Int) {

    ALL_KEYWORD_SEARCH(0),
    REGION_SEARCH(1),
    GOLF_CLUB_SEARCH(5),
    CUSTOMER_MAIN(10),
    CUSTOMER_ONE_ON_ONE(11),
    RECOMMEND_KEYWORD(12),
    UNDEFINED(Integer.MAX_VALUE)
}
