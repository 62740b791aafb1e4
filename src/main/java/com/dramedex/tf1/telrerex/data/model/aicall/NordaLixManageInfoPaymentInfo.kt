/*
 * Payment summary pairing display strings and YN-suffixed flag strings with Long amounts; each
 * field defaults to an empty string or zero.
 */
package com.dramedex.tf1.telrerex.data.model.aicall

data class NordaLixManageInfoPaymentInfo(
    var planName: String = "",
    var freeYN: String = "",
    var amountDP: String = "",
    var amountTotal: Long = 0,
    var amountTotalSaleFee: Long = 0,
    var regDate: String = "",
    var payCancelDueYN: String = "",
    var payCancelAmount: Long = 0,
    var planUseDT: String = "",
    var memberShipYN: String = "",
)
