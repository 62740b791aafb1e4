/*
 * Bundles a UserCash record with notice texts, a RefundableBtn and TypeInfo search filters.
 */
package com.dramedex.tf1.telrerex.data.model.cash

import com.dramedex.tf1.telrerex.data.model.bookingmanager.TypeInfo

/**
 * All properties have defaults, so it builds with no arguments.
 */
data class UserCashInfo(
        var notiTxt: String? = null,
        var refundableNotiTxt: String? = null,
        var refundableBtn: RefundableBtn? = null,
        var memberShipYN: String? = null,
        var topInfoButtomUrl: String? = null,
        var searchFilter: ArrayList<TypeInfo> = arrayListOf(),
        var data: UserCash = UserCash()
)
