/*
 * Nullable holder for a membership join flag, membership details and guide link.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class UserMemberShipInfo (
    var joinYN: String? = null,
    var memberShipDataInfo: MemberShipDataInfo? = null,
    var guideUrl: String? = null
)
