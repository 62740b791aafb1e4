/*
 * Bundles a BookInfo with an integer cashBackAmount, a nullable popupShow string and optional
 * membership info; every property is mutable and defaulted, with bookInfo starting as a fresh
 * BookInfo().
 */
package com.dramedex.tf1.telrerex.data.model.elritro

import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo
import com.dramedex.tf1.telrerex.data.model.payment.BookInfo

data class GolfDetailBookInfoValidation(
    var bookInfo: BookInfo = BookInfo(),
    var cashBackAmount: Int = 0,
    var popupShow: String? = null,
    var memberShipInfo: MemberShipInfo? = null
)
