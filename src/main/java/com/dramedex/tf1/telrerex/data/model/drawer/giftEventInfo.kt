/*
 * Gift event fields, all nullable except eventMstSeq, which defaults to -1.
 */
package com.dramedex.tf1.telrerex.data.model.drawer

data class giftEventInfo(
    var eventBtnUrl: String? = null,
    var eventMstSeq: Int = -1,
    var eventBtnName: String? = null,
    var iconType: String? = null,
    var eventName: String? = null
)
