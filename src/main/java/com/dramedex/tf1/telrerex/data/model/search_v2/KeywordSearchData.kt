/*
 * Models one keyword search entry, deriving a numeric identity and whether it belongs in search
 * history.
 */
package com.dramedex.tf1.telrerex.data.model.search_v2

import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionPopupGolfInfo

data class KeywordSearchData(
    var inputText: String = "",
    var dataType: eKeywordSearchDataType = eKeywordSearchDataType.UNDEFINED,
    var seq: Int = 0,
    var areaName: String = "",
    var golfInfo: GolfInfo? = null,
    var midazoSubscriptionPopupGolfInfo: MidazoSubscriptionPopupGolfInfo = MidazoSubscriptionPopupGolfInfo(),
) {
    /**
     * Declared in the body, so excluded from equals, hashCode, toString and copy.
     */
    var title: String = ""
    var rowName: String = ""
    // Combines the data type's order with the sequence number into one identifier
    val uniqueNumber: Long get() = (dataType.order * 10000000 + seq).toLong()
    /**
     * Every type except the two customer ones returns true, including UNDEFINED.
     */
    fun shouldSaveSearchHistory() = dataType != eKeywordSearchDataType.CUSTOMER_MAIN && dataType != eKeywordSearchDataType.CUSTOMER_ONE_ON_ONE
}
