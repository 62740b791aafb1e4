/*
 * Holds cancellation reasons and alert-popup text; alertPop turns the popup's Y/N string into a
 * flag.
 */
package com.dramedex.tf1.telrerex.data.model.join

//취소정책 및 신청서추가정보
data class JoinCancelData(
    val list: List<JoinCancelReasonData> = emptyList(),
    val alertPopYN: String = "",
    val alertPopContent: String = "",
    val alertPopServiceFeeDesc: String = "",
    val alertPopTitle: String = "",
    val alertPopUrl: String = ""
    ) {
    /**
     * Only an exact "Y" is true, so the default "", "N" or "y" all give false.
     */
    val alertPop: Boolean get() = alertPopYN == "Y"
}
