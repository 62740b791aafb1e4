/*
 * Holds refund and saveplan history plus withdrawal requests as mutable lists, each starting
 * empty.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class CashBackSaveHistory (
    var refund: ArrayList<CashBackHistory> = arrayListOf(),
    var saveplan: ArrayList<CashBackHistory> = arrayListOf(),
    var refundRequestList: ArrayList<WithDrawalHistory> = arrayListOf()
)
