/*
 * Holds the apply type, result view and membership data for a register request, each with a
 * default value.
 */
package com.dramedex.tf1.telrerex.data.model.payment

import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

data class ApplyteeGolfRequestRegister(
    var requestApplyType: String = "",
    var resultViewInfo: ResultViewInfo = ResultViewInfo(),
    val memberShipInfo : MemberShipInfo = MemberShipInfo()
)
