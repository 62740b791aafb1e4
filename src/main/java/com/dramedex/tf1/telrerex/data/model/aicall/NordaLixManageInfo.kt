/*
 * Bundles payment and notice details with an order number and seq; both nested parts start as
 * empty instances by default.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

data class NordaLixManageInfo(
    val paymentInfo: NordaLixManageInfoPaymentInfo = NordaLixManageInfoPaymentInfo(),
    val notiInfo: NordaLixManageInfoNotiInfo = NordaLixManageInfoNotiInfo(),
    var orderNumber: String? = null,
    var seq: Long? = null
)
