/*
 * Holds a user's cash amounts as Long values, defaulting to zero, plus a list of CashHistory
 * entries that starts empty.
 */
package com.dramedex.tf1.telrerex.data.model.cash

import java.util.ArrayList

data class UserCash(
    var expire_due_cash: Long = 0,
    var total_cash: Long = 0,
    var expire_due_dt: String? = null,
    var usage_cash: Long = 0,
    var refundable_cash: Long = 0,
    var history: ArrayList<CashHistory> = arrayListOf()
)
