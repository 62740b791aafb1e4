/*
 * Mutable record where every field has a default, so it can be built without arguments.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

/**
 * Strings default to null; infoTextList defaults to a fresh empty ArrayList per instance.
 */
data class SaveInfo (
    var refundable_cash:Int = 0,

    var useRefundYN: String? = null,
    var useRefundLink: String? = null,

    var useRefundYNMsgTitle: String? = null,
    var useRefundYNMsg: String? = null,

    var linkGuideUseInfo: String? = null,
    var linkGuideRefundableCash: String? = null,
    var linkCashbackGolfList: String? = null,
    var linkRefundableCash: String? = null,
    var isDashViewMembershipCash: String? = null,

    var infoTextList : ArrayList<String> = ArrayList(),
)
